/*
 * Iterator whose hasNext, next and remove each pass a CollectionFunction code to the inherited
 * callOnOwnerThread, built on the address given to the constructor.
 */
package app.collections3;

import app.net.headers.DataHolder;

import java.util.Iterator;

public final class CursorIterator extends DataHolder implements Iterator, hp.a_2 {
    public CursorIterator(final Object address) {
        super(address);
    }

    @Override
    public final boolean hasNext() {
        // The Object result is cast to Boolean and unboxed, so a null result throws
        // NullPointerException and a non-Boolean one throws ClassCastException.
        return (Boolean) callOnOwnerThread(CollectionFunction.ITERATOR_HAS_NEXT);
    }

    @Override
    public final Object next() {
        return callOnOwnerThread(CollectionFunction.ITERATOR_NEXT);
    }

    @Override
    public final void remove() {
        callOnOwnerThread(CollectionFunction.ITERATOR_REMOVE);
    }
}
