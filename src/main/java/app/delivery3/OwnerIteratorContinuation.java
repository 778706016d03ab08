package app.delivery3;

import java.util.Iterator;

import coroutines.SuspendFrame;

/**
 * Suspension frame for showEpdDocuments; iterator and index keep the loop position.
 */
public final class OwnerIteratorContinuation extends SuspendFrame {
    public final EpdQrLastMileUseCase owner;
    public int label;
    public Object result;
    public Iterator iterator;
    public int index;

    public OwnerIteratorContinuation(EpdQrLastMileUseCase owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return owner.showEpdDocuments(this);
    }
}
