package sequences;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilterSequence implements Sequence {
    /**
     * Yields the elements of the source sequence whose predicate result equals {@code expected}.
     */

    public final Sequence source;
    /**
     * With false, the elements whose predicate returns false are yielded.
     */
    public final boolean expected;
    public final Function1 predicate;

    public FilterSequence(Sequence source, boolean expected, Function1 predicate) {
        this.source = source;
        this.expected = expected;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        // Each call starts a fresh pass over source. Filtering happens lazily as elements are
        // requested.
        return new SequenceIterator(this);
    }
}
