/*
 * Sequence whose behaviour depends on mode: mode 4 walks a file tree from a root, modes 1 and 3
 * hand iteration to ApiSource, mode 0 yields the distinct elements of a filtered sequence, and
 * mode 2 yields its source sorted by a comparator. The first two constructors fix the mode; the
 * third takes it from the caller, who must pair it with a matching source and option.
 */
package sequences;

import collections.CollectionUtils;
import app.dispatch9.DispatchFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import walk.WalkDirection;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class FileWalkSequence implements Sequence {
    public final int mode;
    public final Object option, source;

    public FileWalkSequence(File file, WalkDirection walkDirection) {
        this.mode = 4;
        this.source = file;
        this.option = walkDirection;
    }

    public FileWalkSequence(Function0 start, Function1 next) {
        this.mode = 1;
        this.source = start;
        this.option = next;
    }

    public FileWalkSequence(Sequence sequence, Object o, int mode) {
        this.mode = mode;
        this.source = sequence;
        this.option = o;
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                SequenceIterator sequenceIterator;
                sequenceIterator = new SequenceIterator(((FilterSequence) source));
                DispatchFunction apply;
                apply = (DispatchFunction) option;
                // Mode 0 expects source to be a FilterSequence and option a DispatchFunction;
                // other types fail the casts.
                return new FileWalkIterator(sequenceIterator, apply);
            case 1:
                ApiSource apiSource;
                apiSource = new ApiSource(this, (byte) 0);
                return apiSource;
            case 2:
                ArrayList arrayList;
                arrayList = new ArrayList<>();
                // Sorting drains the whole source when iterator() is called, so an endless source
                // never returns.
                Iterator it = ((Sequence) source).iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                CollectionUtils.sortWith((Comparator) option, arrayList);
                return arrayList.iterator();
            case 3:
                ApiSource apiSource1;
                apiSource1 = new ApiSource(this);
                return apiSource1;
            default:
                // The default branch covers mode 4 and any unlisted mode.
                return new FileWalkIterator(this);
        }
    }
}
