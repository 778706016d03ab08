/*
 * Continuation for DepartureViewModel.checkSelectedRegion: resuming stores the value in result and
 * calls checkSelectedRegion again on owner with this object.
 */
package app.coroutine3;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DepartureViewModel owner;
    public Object result;
    public int state;

    public FetchContinuation(DepartureViewModel departureViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = departureViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the rest of state as it was.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkSelectedRegion(this);
    }
}
