/*
 * Holds the suspended frame of CallClientViewModel.loadCallData; on resume it keeps the result and
 * re-enters loadCallData with false and this object.
 */
package app.callclient;

public final class KContinuation extends coroutines.impl.ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final CallClientViewModel owner;

    public KContinuation(CallClientViewModel callClientViewModel, coroutines.impl.ContinuationImpl continuation) {
        super(continuation);
        this.owner = callClientViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set on each resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCallData(false, this);
    }
}
