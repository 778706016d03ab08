/*
 * Sequence that skips the first count elements of its source; drop and take fold into that skip
 * rather than stacking wrappers whenever the sum fits in an int.
 */
package sequences;

import unnamed.Preconditions;

import java.util.Iterator;

public final class CountedSequence implements Sequence, DroppableSequence {
    public final Sequence source;
    public final int count;

    public CountedSequence(Sequence source, int i) {
        this.source = source;
        this.count = i;
        // A negative count throws here, so iterators can treat count as a number of elements to
        // skip.
        if (i < 0) {
            Preconditions.throwIndexedArgument(i, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final Sequence drop(int i) {
        int counter = this.count;
        // For example, count 3 with drop 2 gives one sequence that skips 5. If the sum overflows
        // to a negative value, this sequence is wrapped instead.
        return counter + i < 0 ? new CountedSequence(this, i) : new CountedSequence(this.source, counter + i);
    }

    @Override
    public final Iterator iterator() {
        return new ModeIterator(this);
    }

    @Override
    public final Sequence take() {
        int counter = this.count;
        // take yields the single element after the skipped ones, as a slice from count to count +
        // 1.
        return counter + 1 < 0 ? new CappedSequence(this) : new CountedSlice(this.source, counter, counter + 1);
    }
}
