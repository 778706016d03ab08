/*
 * Continuation for EldaRoViewModel.showDelayedMessage: the resumed value goes into result, the
 * sign bit of state is set, and showDelayedMessage is called again with this object.
 */
package app.eldaRo;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EldaRoViewModel owner;
    public Object result;
    public int state;

    public ReloadContinuation(EldaRoViewModel eldaRoViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = eldaRoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.showDelayedMessage(this);
    }
}
