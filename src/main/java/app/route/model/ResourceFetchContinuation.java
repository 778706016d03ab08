/*
 * Continuation for ScToScUnloadingBrivoDexViewModel.fetchResources, with a CurrentTaskStatus slot
 * beside the resumed value.
 */
package app.route.model;

import app.courier.model.CurrentTaskStatus;

public final class ResourceFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ScToScUnloadingBrivoDexViewModel owner;
    public Object suspendResult;
    public int suspendState;
    public CurrentTaskStatus taskStatus;

    public ResourceFetchContinuation(ScToScUnloadingBrivoDexViewModel scToScUnloadingBrivoDexViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = scToScUnloadingBrivoDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // The OR sets only the sign bit, so suspendState turns negative while its lower bits stay
        // as they were.
        this.suspendState |= Integer.MIN_VALUE;
        // Calls fetchResources again with a null first argument and this continuation, returning
        // its result.
        return this.owner.fetchResources(null, this);
    }
}
