package app.delivery3;

import java.util.Iterator;

import coroutines.SuspendFrame;

/**
 * Suspension frame for collectFinishedDocuments; flag, iterator and index survive suspension.
 */
public final class FlaggedIterationContinuation extends SuspendFrame {
    public final EpdQrLastMileUseCase owner;
    public boolean flag;
    public int label;
    public Object result;
    public Iterator iterator;
    public int index;

    public FlaggedIterationContinuation(EpdQrLastMileUseCase owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return owner.collectFinishedDocuments(false, this);
    }
}
