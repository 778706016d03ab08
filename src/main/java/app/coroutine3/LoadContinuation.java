/*
 * Continuation for DepartureViewModel.onStart: on resume it saves the value in result and
 * re-enters owner.onStart with itself.
 */
package app.coroutine3;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DepartureViewModel owner;
    public Object result;
    public int state;

    public LoadContinuation(DepartureViewModel departureViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = departureViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of state changes here.
        this.state |= Integer.MIN_VALUE;
        return this.owner.onStart(this);
    }
}
