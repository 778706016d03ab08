/*
 * Shared empty sequence: iterating yields nothing, and drop and take return the same EMPTY
 * instance, so chains built on it allocate nothing.
 */
package sequences;

import collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Sequence drop(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence take() {
        return EMPTY;
    }
}
