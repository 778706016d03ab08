/*
 * Holds the suspended frame of CallClientViewModel.handleEvent; on resume it keeps the result and
 * re-enters handleEvent with a null event and this object.
 */
package app.callclient;

public final class HandleContinuation extends coroutines.impl.ContinuationImpl {
    public boolean flag;
    public int index;
    public Object result;
    public int label;
    public final CallClientViewModel owner;

    public HandleContinuation(CallClientViewModel callClientViewModel, coroutines.impl.ContinuationImpl continuation) {
        super(continuation);
        this.owner = callClientViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before every re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
