/*
 * Lazy iterator whose constructor chooses one of two modes. Mode 0 reads an underlying iterator
 * and yields each distinct value once, recording them in a HashSet. Mode 1 walks a file tree from
 * the sequence's root with a stack of directory entries, descending into subdirectories as they
 * appear and yielding the other files. Both modes set nextValue and state 1 when an item is ready
 * and state 2 when nothing is left.
 */
package sequences;

import collections.AbstractIterator;
import app.dispatch9.DispatchFunction;
import errors.ErrorReporter;
import walk.BottomUpEntry;
import walk.DirectoryState;
import walk.FileEntry;
import walk.TopDownEntry;
import walk.WalkDirection;
import walk.WalkEntry;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

public final class FileWalkIterator extends AbstractIterator {
    public final int mode;
    /**
     * seen holds the HashSet in mode 0 and the FileWalkSequence in mode 1, and pending holds the
     * source iterator or the entry stack.
     */
    public final Object seen, pending;

    public FileWalkIterator(FileWalkSequence fileWalkSequence) {
        this.mode = 1;
        this.seen = fileWalkSequence;
        ArrayDeque arrayDeque;
        arrayDeque = new ArrayDeque<>();
        this.pending = arrayDeque;
        File file = (File) fileWalkSequence.source;
        // A directory root starts as a walk entry and a plain file as a single FileEntry. Anything
        // else, such as a path that does not exist, ends iteration immediately.
        if (file.isDirectory()) {
            ((ArrayDeque) this.pending).push(createEntry(file));
            return;
        }
        if (!file.isFile()) {
            state = 2;
            return;
        }
        ((ArrayDeque) this.pending).push(new FileEntry(file));
    }

    public FileWalkIterator(Iterator iterator, DispatchFunction dispatchFunction) {
        this.mode = 0;
        this.pending = iterator;
        HashSet hashSet;
        hashSet = new HashSet<>();
        this.seen = hashSet;
    }

    @Override
    public final void computeNext() {
        switch (mode) {
            case 0:
                Iterator it = (Iterator) pending;
                while (it.hasNext()) {
                    Object next = it.next();
                    // add returns false for a repeat, so only first occurrences come out, with
                    // equality decided by equals and hashCode.
                    if (((HashSet) seen).add(next)) {
                        nextValue = next;
                        state = 1;
                        return;
                    }
                }
                state = 2;
                return;
        }  // case 1
        ArrayDeque arrayDeque = (ArrayDeque) pending;
        File file;
        while (true) {
            DirectoryState entry = (DirectoryState) arrayDeque.peek();
            if (entry == null) {
                file = null;
                break;
            }
            file = entry.nextFile();
            // A null from nextFile means the entry is exhausted, so it is popped and its parent
            // resumes. A new subdirectory is pushed and the loop continues into it. The entry's
            // own root is yielded rather than pushed again, so it is not re-entered endlessly.
            if (file == null)
                arrayDeque.pop();
            else if (!file.equals(entry.root) && file.isDirectory() && arrayDeque.size() < Integer.MAX_VALUE) {
                arrayDeque.push(createEntry(file));
            } else
                break;
        }
        if (file != null) {
            nextValue = file;
            state = 1;
        } else
            state = 2;
    }

    /**
     * The walk direction comes from the sequence, and any value other than TOP_DOWN or BOTTOM_UP
     * is reported as unreachable.
     */
    public WalkEntry createEntry(File file) {
        WalkDirection direction = (WalkDirection) ((FileWalkSequence) seen).option;
        switch (direction) {
            case TOP_DOWN:
                return new TopDownEntry(file);
            case BOTTOM_UP:
                return new BottomUpEntry(file);
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }
}
