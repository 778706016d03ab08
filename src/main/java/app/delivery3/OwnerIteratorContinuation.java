/*
 * Resumption frame for EpdQrLastMileUseCase.showEpdDocuments; it carries an iterator and an index
 * across suspension and, when resumed, calls showEpdDocuments again with itself.
 */
package app.delivery3;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerIteratorContinuation extends ContinuationImpl {
    public final EpdQrLastMileUseCase owner;
    public int label;
    public Object result;
    public Iterator iterator;
    public int index;

    public OwnerIteratorContinuation(EpdQrLastMileUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Same value as Integer.MIN_VALUE: sets the sign bit and keeps the lower state bits.
        this.label |= -2147483648;
        return owner.showEpdDocuments(this);
    }
}
