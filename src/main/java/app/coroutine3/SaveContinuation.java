/*
 * Continuation for the static DepartureViewModel.loadSelectedOffice: after the resumed value is
 * stored in result, that method is re-entered with owner passed explicitly and this object as
 * continuation.
 */
package app.coroutine3;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DepartureViewModel owner;
    public Object result;
    public int state;

    public SaveContinuation(DepartureViewModel departureViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = departureViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return DepartureViewModel.loadSelectedOffice(this.owner, this);
    }
}
