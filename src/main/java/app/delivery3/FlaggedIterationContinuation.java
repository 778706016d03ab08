/*
 * Resumption frame for EpdQrLastMileUseCase.collectFinishedDocuments that keeps a flag, an
 * iterator and an index across suspension, and re-enters that method with itself when resumed.
 */
package app.delivery3;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlaggedIterationContinuation extends ContinuationImpl {
    public final EpdQrLastMileUseCase owner;
    public boolean flag;
    public int label;
    public Object result;
    public Iterator iterator;
    public int index;

    public FlaggedIterationContinuation(EpdQrLastMileUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so only the sign bit of label changes.
        this.label |= -2147483648;
        return owner.collectFinishedDocuments(false, this);
    }
}
