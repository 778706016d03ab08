package app.onlineinfo;

import app.common.state.LoadState;
import kotlin.jvm.functions.Function2;
import app.core7.Unit;
import app.delivery.state.PupToScUnloadingViewState;
import app.route2.SelectionTaskStaffViewState;
import app.seller.taskaccept.SellerTaskAcceptFromMapState;
import app.support.AppUtils;

import coroutine.Continuation;

import coroutines.SuspendLambda;

import loading.CachedVectorC;

/**
 * The variant picks the state it updates: 0 RepeatOnlineInfoViewState, 1
 * SelectionTaskStaffViewState, 2 SellerTaskAcceptFromMapState, any other
 * PupToScUnloadingViewState. Each one takes its loading flag from label.
 */
public final class CoroutineSuspendLambda extends SuspendLambda implements Function2 {
    public final LoadState label;
    public Object data;
    public final int variant;
    public CoroutineSuspendLambda(LoadState state, Continuation continuation, int variant) {
        // Arity 2 matches invoke, which takes the state and the continuation.
        super(2, continuation);
        this.variant = variant;
        label = state;
    }

    /**
     * Each call makes a fresh instance holding the state in data, so this instance is never
     * changed. Any variant other than 0 to 2 becomes 3, which every switch treats the same.
     */
    @Override public Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0: {
                CoroutineSuspendLambda continuation =
                        new CoroutineSuspendLambda(label, completion, 0);
                continuation.data = value;
                return continuation;
            }
            case 1: {
                CoroutineSuspendLambda continuation =
                        new CoroutineSuspendLambda(label, completion, 1);
                continuation.data = value;
                return continuation;
            }
            case 2: {
                CoroutineSuspendLambda continuation =
                        new CoroutineSuspendLambda(label, completion, 2);
                continuation.data = value;
                return continuation;
            }
            default: {
                CoroutineSuspendLambda continuation =
                        new CoroutineSuspendLambda(label, completion, 3);
                continuation.data = value;
                return continuation;
            }
        }
    }

    @Override public Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return ((CoroutineSuspendLambda) create((RepeatOnlineInfoViewState) p1,
                                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineSuspendLambda) create((SelectionTaskStaffViewState) p1,
                                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            // This variant changes the state in place, so the result is dropped and Unit is
            // returned.
            case 2:
                ((CoroutineSuspendLambda) this.create((SellerTaskAcceptFromMapState) p1,
                                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((CoroutineSuspendLambda) create((PupToScUnloadingViewState) p1,
                                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
    @Override public Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                Object result1 = result;
                RepeatOnlineInfoViewState vs = (RepeatOnlineInfoViewState) data;
                AppUtils.throwIfFailed(result1);
                // isLoading is evaluated on every run, but label itself is fixed at construction.
                boolean z = CachedVectorC.isLoading(label);
                String officeAddress = vs.officeAddress;
                // Only officeAddress is carried over; the new state otherwise holds just the
                // loading flag.
                return new RepeatOnlineInfoViewState(officeAddress, z);
            }
            case 1: {
                Object result1 = result;
                SelectionTaskStaffViewState staffState = (SelectionTaskStaffViewState) this.data;
                AppUtils.throwIfFailed(result1);
                // 67108863 is 2^26 − 1, so bits 0 to 25 are set.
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
                // This mutates the existing state instead of returning a copy.
                vs1.isSubmitProgress.setValue(CachedVectorC.isLoading(label));
                return Unit.INSTANCE;
            }
            default: {
                Object result1 = result;
                PupToScUnloadingViewState vs2 = (PupToScUnloadingViewState) this.data;
                AppUtils.throwIfFailed(result1);
                // 16383 is 2^14 − 1, so bits 0 to 13 are set and bit 14 is clear.
                return PupToScUnloadingViewState.copy(vs2,
                        0L, null, null, null,
                        null, null, null, null, 0,
                        false, null, false, false,
                        false, CachedVectorC.isLoading(label), 16383);
            }
        }
    }
}
