/*
 * Three variants of one suspend lambda, chosen by the int given to its constructor. create wraps
 * the incoming view state in a new instance that keeps it in data. invoke builds that instance and
 * runs invokeSuspend at once, and invokeSuspend casts data back to the variant's state type.
 * Variants 1 and 3 return a copy of their state with one field set from
 * CachedVectorC.isLoading(label). Variant 2 sets isSubmitProgress on the state it holds and
 * returns Unit.
 */
package app.onlineinfo;

import app.core7.Unit;
import app.delivery.state.PupToScUnloadingViewState;
import app.route2.SelectionTaskStaffViewState;
import app.seller.taskaccept.SellerTaskAcceptFromMapState;
import app.support.AppUtils;
import loading.CachedVectorC;

// The rest of the R8-merged CoroutineSuspendLambda: variants 1-3 (the staff task selection, the
// seller task acceptance from the map and the PUP-to-SC unloading states), moved unchanged from
// its create, invoke and invokeSuspend switches; they wait on those states.
final class CoroutineSuspendLambdaWaiting {

/* create */
            case 1: {
                CoroutineSuspendLambda continuation =
                        new CoroutineSuspendLambda(label, completion, 1);
                // invokeSuspend reads this back and casts it, so it carries the state from create
                // to invokeSuspend.
                continuation.data = value;
                return continuation;
            }
            case 2: {
                CoroutineSuspendLambda continuation =
                        new CoroutineSuspendLambda(label, completion, 2);
                continuation.data = value;
                return continuation;
            }
            /**
             * Default covers every kind other than 1 and 2, so any other kind builds variant 3.
             */
            default: {
                CoroutineSuspendLambda continuation =
                        new CoroutineSuspendLambda(label, completion, 3);
                continuation.data = value;
                return continuation;
            }
/* invoke */
            case 1:
                return ((CoroutineSuspendLambda) create((SelectionTaskStaffViewState) p1,
                                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ((CoroutineSuspendLambda) this.create((SellerTaskAcceptFromMapState) p1,
                                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                /**
                 * The value invokeSuspend returns is dropped here, and Unit is returned in its
                 * place.
                 */
                return Unit.INSTANCE;
            default:
                return ((CoroutineSuspendLambda) create((PupToScUnloadingViewState) p1,
                                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
/* invokeSuspend */
            case 1: {
                Object result1 = result;
                SelectionTaskStaffViewState staffState = (SelectionTaskStaffViewState) this.data;
                // The result goes through AppUtils.throwIfFailed first, and the copy is built only
                // once that call returns.
                AppUtils.throwIfFailed(result1);
                return SelectionTaskStaffViewState.copy(staffState,
                        null, null, null, null,
                        false, false, false, false, null, null,
                        null, false, null, null, false, null,
                        0, null, false, false, CachedVectorC.isLoading(label),
                        67108863);
            }
            case 2: {
                Object result1 = result;
                SellerTaskAcceptFromMapState vs1 = (SellerTaskAcceptFromMapState) this.data;
                AppUtils.throwIfFailed(result1);
                // This variant does not return a copy. It changes the held state in place through
                // its isSubmitProgress holder.
                vs1.isSubmitProgress.setValue(CachedVectorC.isLoading(label));
                return Unit.INSTANCE;
            }
            default: {
                Object result1 = result;
                PupToScUnloadingViewState vs2 = (PupToScUnloadingViewState) this.data;
                AppUtils.throwIfFailed(result1);
                return PupToScUnloadingViewState.copy(vs2,
                        0L, null, null, null,
                        null, null, null, null, 0,
                        false, null, false, false,
                        false, CachedVectorC.isLoading(label), 16383);
            }
}
