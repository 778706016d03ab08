/*
 * Continuation for ScToScUnloadingBrivoDexViewModel.releaseResources. On resume it saves the
 * value, ORs Integer.MIN_VALUE into suspendState leaving the other bits alone, and calls
 * releaseResources with itself.
 */
package app.route.model;

public final class ResourceReleaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ScToScUnloadingBrivoDexViewModel owner;
    public Object suspendResult;
    public int suspendState;

    public ResourceReleaseContinuation(ScToScUnloadingBrivoDexViewModel scToScUnloadingBrivoDexViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = scToScUnloadingBrivoDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.releaseResources(this);
    }
}
