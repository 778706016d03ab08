/*
 * Holds the suspended frame of CallClientViewModel.requestPhoneNumber; each resume stores the
 * result and calls that method again with this same object.
 */
package app.callclient;

public final class DelegateContinuation extends coroutines.impl.ContinuationImpl {
    public Object result;
    public int label;
    public final CallClientViewModel owner;

    public DelegateContinuation(CallClientViewModel callClientViewModel, coroutines.impl.ContinuationImpl continuation) {
        super(continuation);
        this.owner = callClientViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before each re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestPhoneNumber(this);
    }
}
