/*
 * Continuation for the static ScToScUnloadingBrivoDexViewModel.loadResources. invokeSuspend stores
 * the value, sets the sign bit of suspendState, and calls loadResources with the owning view model
 * and itself, returning that result.
 */
package app.route.model;

public final class ResourceLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ScToScUnloadingBrivoDexViewModel owner;
    public Object suspendResult;
    public int suspendState;

    public ResourceLoadContinuation(ScToScUnloadingBrivoDexViewModel scToScUnloadingBrivoDexViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = scToScUnloadingBrivoDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return ScToScUnloadingBrivoDexViewModel.loadResources(this.owner, this);
    }
}
