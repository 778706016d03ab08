/*
 * Two suspend lambdas, picked by bundle, that turn a CommentViewModel into a copy reflecting a
 * CurrentTaskStatus and the owner's scToScEnabled value. invoke casts the incoming state, and
 * create builds a fresh instance sharing request and owner with the state held in factory.
 * invokeSuspend then runs at once. Bundle 0 sets the ArriveAt label, and bundle 1 sets the
 * in-queue timer hint with the queue place.
 */
package app.flow6;

import app.courier.model.CurrentTaskStatus;
import app.courier.model.ReserveInfo;
import app.label.RequestLabelKey;
import app.label.TimerHintLabelKey;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RemoteFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the arrival copy; 1, or any other value, selects the queue copy.
     */
    public final int bundle;
    /**
     * The CommentViewModel to copy. Only create assigns it, and invokeSuspend reads it.
     */
    public Object factory;
    public final CurrentTaskStatus request;
    public final ScToScLoadingBrivoDexViewModel owner;

    public RemoteFetchCoroutine(CurrentTaskStatus request,
                                ScToScLoadingBrivoDexViewModel owner,
                                kotlin.coroutines.Continuation continuation,
                                int bundle) {
        super(2, continuation);
        this.bundle = bundle;
        this.request = request;
        this.owner = owner;
    }

    /**
     * The new instance shares request and owner with this one; only the state stored in factory
     * differs per call. Any bundle other than 0 becomes 1.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        switch (bundle) {
            case 0:
                ScToScLoadingBrivoDexViewModel owner = this.owner;
                RemoteFetchCoroutine resumption = new RemoteFetchCoroutine(request, owner, completion, 0);
                resumption.factory = scope;
                return resumption;
            default:
                owner = this.owner;
                resumption = new RemoteFetchCoroutine(request, owner, completion, 1);
                resumption.factory = scope;
                return resumption;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int bundle = this.bundle;
        // The cast happens before the switch, so an argument that is not a CommentViewModel fails
        // for either bundle.
        CommentViewModel scope2 = (CommentViewModel) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (bundle) {
            case 0:
                return ((RemoteFetchCoroutine) create(scope2, completion)).invokeSuspend(b0_2.a);
            default:
                return ((RemoteFetchCoroutine) create(scope2, completion)).invokeSuspend(b0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object scope) {
        int bundle = this.bundle;
        // The last argument is the mask of parameters that keep their current values.
        switch (bundle) {
            case 0:
                CommentViewModel factory = (CommentViewModel) this.factory;
                ResultKt.throwOnFailure(scope);
                // Both bundles pass mask 4187191, so they replace the same fields. They differ
                // only in the label key, in which of the seventh and eighth arguments is true, and
                // in the count, 0 here.
                return CommentViewModel.copy(factory, null, null, null, RequestLabelKey.ArriveAt, false, false, true, false, 0, false, this.request.status, owner.scToScEnabled, false, false, false,
                        false, null, 0L, null, null, null, 4187191);

            default:
                factory = (CommentViewModel) this.factory;
                ResultKt.throwOnFailure(scope);
                CurrentTaskStatus request = this.request;
                ReserveInfo reserveInfo = request.reserveInfo;
                // Without reserveInfo the place is 0; for example, inQueuePlace 3 gives 3, and a
                // null reserveInfo gives 0.
                int inQueuePlace = reserveInfo != null ? reserveInfo.inQueuePlace : 0;

                return CommentViewModel.copy(factory, null, null, null, TimerHintLabelKey.TimerHintInQueue, false, false, false, true, inQueuePlace, false, request.status, owner.scToScEnabled, false, false, false, false, null, 0L,
                        null, null, null, 4187191);
        }
    }
}
