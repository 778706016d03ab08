/*
 * Packs thirty small state-update steps into one suspendable two-argument function, with $arity
 * choosing the step. invoke casts the first argument to the state type its step expects, create
 * makes a fresh instance with the same selector that holds that state in L$0, and invokeSuspend
 * runs the step at once and returns its result. Most steps return a state derived from the given
 * one. Steps 15 to 17 build a new QrDisplayState without reading the input, and step 20 posts a
 * notification and returns Unit. No step suspends, so every call finishes inside invoke.
 */
package app.booking.state;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.unload.qr.ScToScUnloadingQRViewState;

import takerequest.TakeTransportRequestViewState;

import app.helpdesk.CreateTicketViewState;

import app.qrcode.QrDisplayMode;
import app.qrcode.QrDisplayState;

import app.reserve.ScToScUnloadingReserveViewState;

import app.model3.ExternalLinkItem;
import app.model3.DialogReminder;

import app.label.LoadingEvent;
import app.label.RequestLabelKey;

import kotlin.Unit;

import coroutines.impl.SuspendLambda;

import coroutines.Continuation;

import app.datetime.DateTimeUtils;

import reserve.queue.BrivoDexViewState;

import app.banner.model.AppViewState;
import app.banner.model.BottomAlert;

import app.ui.common2.UiHelper;

/**
 * Each instance is bound to one selector for life. create, invoke and invokeSuspend all switch on
 * the same $arity, so a new step needs a case in all three; otherwise a selector of 30 or more
 * falls into every default branch and behaves as step 29.
 */
public final class UpdateStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the state updates this lambda performs.
    public final int $arity;
    /**
     * create stores the incoming state here. The constructor leaves it null, so a directly
     * constructed instance whose invokeSuspend is called reads null.
     */
    public Object L$0;

    /**
     * The first parameter goes to SuspendLambda as the function's arity, and i2 becomes the
     * selector.
     */
    public UpdateStateLambda(int i, Continuation continuation, int i2) {
        // create always passes 2 here, matching the two parameters of Function2: the state and the
        // continuation.
        super(i, continuation);
        this.$arity = i2;
    }

    /**
     * Builds a fresh lambda bound to the given continuation, with this instance's selector and the
     * given state in L$0. This instance is left untouched, so repeated calls each get their own
     * L$0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Cases 0 to 28 pass their own selector through unchanged; only out-of-range values are
        // remapped.
        switch (this.$arity) {
            case 0: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 0);
                lambda.L$0 = obj;
                return lambda;
            }
            case 1: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 1);
                lambda.L$0 = obj;
                return lambda;
            }
            case 2: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 2);
                lambda.L$0 = obj;
                return lambda;
            }
            case 3: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 3);
                lambda.L$0 = obj;
                return lambda;
            }
            case 4: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 4);
                lambda.L$0 = obj;
                return lambda;
            }
            case 5: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 5);
                lambda.L$0 = obj;
                return lambda;
            }
            case 6: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 6);
                lambda.L$0 = obj;
                return lambda;
            }
            case 7: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 7);
                lambda.L$0 = obj;
                return lambda;
            }
            case 8: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 8);
                lambda.L$0 = obj;
                return lambda;
            }
            case 9: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 9);
                lambda.L$0 = obj;
                return lambda;
            }
            case 10: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 10);
                lambda.L$0 = obj;
                return lambda;
            }
            case 11: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 11);
                lambda.L$0 = obj;
                return lambda;
            }
            case 12: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 12);
                lambda.L$0 = obj;
                return lambda;
            }
            case 13: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 13);
                lambda.L$0 = obj;
                return lambda;
            }
            case 14: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 14);
                lambda.L$0 = obj;
                return lambda;
            }
            case 15: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 15);
                lambda.L$0 = obj;
                return lambda;
            }
            case 16: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 16);
                lambda.L$0 = obj;
                return lambda;
            }
            case 17: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 17);
                lambda.L$0 = obj;
                return lambda;
            }
            case 18: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 18);
                lambda.L$0 = obj;
                return lambda;
            }
            case 19: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 19);
                lambda.L$0 = obj;
                return lambda;
            }
            case 20: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 20);
                lambda.L$0 = obj;
                return lambda;
            }
            case 21: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 21);
                lambda.L$0 = obj;
                return lambda;
            }
            case 22: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 22);
                lambda.L$0 = obj;
                return lambda;
            }
            case 23: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 23);
                lambda.L$0 = obj;
                return lambda;
            }
            case 24: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 24);
                lambda.L$0 = obj;
                return lambda;
            }
            case 25: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 25);
                lambda.L$0 = obj;
                return lambda;
            }
            case 26: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 26);
                lambda.L$0 = obj;
                return lambda;
            }
            case 27: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 27);
                lambda.L$0 = obj;
                return lambda;
            }
            case 28: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 28);
                lambda.L$0 = obj;
                return lambda;
            }
            // Any selector outside 0 to 28 lands here and is rewritten to 29; for example, $arity
            // 42 or -1 produces an instance with $arity 29.
            default: {
                UpdateStateLambda lambda = new UpdateStateLambda(2, continuation, 29);
                lambda.L$0 = obj;
                return lambda;
            }
        }
    }

    /**
     * Runs the selected step on L$0 and returns its value directly. No case returns a suspension
     * marker, so what comes back is always the final result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failed Result. invoke always passes Unit.INSTANCE, so on that path
        // this never throws.
        ResultKt.throwOnFailure(obj);
        switch (this.$arity) {
            case 0:
                // Cases 0 to 4 cast L$0 to PupLoadingViewState and pass the same run of null,
                // false and 0 arguments. Cases 0, 1 and 2 differ only in the trailing int, and
                // case 3 also passes true as the twelfth value after the state.
                return PupLoadingViewState.copy((PupLoadingViewState) this.L$0, null, false, null, null, false, false, null, null, 0, 0, false, false, null, null, null, null, 0, null, false, false, 8355839);
            case 1:
                return PupLoadingViewState.copy((PupLoadingViewState) this.L$0, null, false, null, null, false, false, null, null, 0, 0, false, false, null, null, null, null, 0, null, false, false, 8388599);
            case 2:
                return PupLoadingViewState.copy((PupLoadingViewState) this.L$0, null, false, null, null, false, false, null, null, 0, 0, false, false, null, null, null, null, 0, null, false, false, 8386559);
            case 3:
                return PupLoadingViewState.copy((PupLoadingViewState) this.L$0, null, false, null, null, false, false, null, null, 0, 0, false, true, null, null, null, null, 0, null, false, false, 8372223);
            case 4:
                // Uses the same trailing int as case 0, but puts GATE_RESERVE_TIME_RUNNING_OUT in
                // the thirteenth value after the state.
                return PupLoadingViewState.copy((PupLoadingViewState) this.L$0, null, false, null, null, false, false, null, null, 0, 0, false, false, DialogReminder.GATE_RESERVE_TIME_RUNNING_OUT, null, null, null, 0, null, false, false, 8355839);
            case 5:
                // The only step that works on ScToScUnloadingQRViewState; it passes null, 0 and
                // null arguments together with the trailing int 447.
                return ScToScUnloadingQRViewState.copy((ScToScUnloadingQRViewState) this.L$0, null, 0, null, null, 447);
            case 6:
                // Steps 6 to 9 hand the transport-request state to copyWithProgress. Step 6 passes
                // true, while 7, 8 and 9 all pass false and so yield the same result for the same
                // input.
                return TakeTransportRequestViewState.copyWithProgress((TakeTransportRequestViewState) this.L$0, true);
            case 7:
                return TakeTransportRequestViewState.copyWithProgress((TakeTransportRequestViewState) this.L$0, false);
            case 8:
                return TakeTransportRequestViewState.copyWithProgress((TakeTransportRequestViewState) this.L$0, false);
            case 9:
                return TakeTransportRequestViewState.copyWithProgress((TakeTransportRequestViewState) this.L$0, false);
            case 10:
                // Steps 10 to 14 share the trailing int 131071 and differ only in the last
                // boolean: true here, false for 11 to 14. Steps 11 to 14 therefore produce
                // identical copies.
                return CreateTicketViewState.copy((CreateTicketViewState) this.L$0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, true, 131071);
            case 11:
                return CreateTicketViewState.copy((CreateTicketViewState) this.L$0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, false, 131071);
            case 12:
                return CreateTicketViewState.copy((CreateTicketViewState) this.L$0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, false, 131071);
            case 13:
                return CreateTicketViewState.copy((CreateTicketViewState) this.L$0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, false, 131071);
            case 14:
                return CreateTicketViewState.copy((CreateTicketViewState) this.L$0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, false, 131071);
            case 15:
                // Steps 15 to 17 ignore L$0 and build a new QrDisplayState from a fixed mode:
                // MORE_DETAILED, SHOW_QR, or null for step 17. invoke still casts the input to
                // QrDisplayState first, so a wrong type throws ClassCastException even though the
                // value is never read.
                return new QrDisplayState(QrDisplayMode.MORE_DETAILED);
            case 16:
                return new QrDisplayState(QrDisplayMode.SHOW_QR);
            case 17:
                return new QrDisplayState(null);
            case 18:
                // Step 18 puts LoadingEvent.ReserveTime as the fifth value after the state and
                // uses its own trailing int, 524271. Steps 19, 21 and 22 use 393215 instead.
                return ScToScUnloadingReserveViewState.copy((ScToScUnloadingReserveViewState) this.L$0, null, null, 0L, 0L, LoadingEvent.ReserveTime, null, null, 0, null, null, null, null, 0, false, false, false, false, 524271);
            case 19:
                // Steps 19 and 22 pass identical arguments. Step 21 differs from them only by
                // passing true as the sixteenth value.
                return ScToScUnloadingReserveViewState.copy((ScToScUnloadingReserveViewState) this.L$0, null, null, 0L, 0L, null, null, null, 0, null, null, null, null, 0, false, false, false, false, 393215);
            case 20:
                // This is the only step that reads fields instead of deriving a state, and L$0
                // must be an ExternalLinkItem.
                ExternalLinkItem externalLinkItem = (ExternalLinkItem) this.L$0;
                // Hands title, url, position and status to postNotification in that order. The
                // step's result is Unit, not a new state.
                UiHelper.postNotification(externalLinkItem.getTitle(), externalLinkItem.getUrl(), externalLinkItem.getPosition(), externalLinkItem.getStatus());
                return Unit.INSTANCE;
            case 21:
                return ScToScUnloadingReserveViewState.copy((ScToScUnloadingReserveViewState) this.L$0, null, null, 0L, 0L, null, null, null, 0, null, null, null, null, 0, false, false, true, false, 393215);
            case 22:
                return ScToScUnloadingReserveViewState.copy((ScToScUnloadingReserveViewState) this.L$0, null, null, 0L, 0L, null, null, null, 0, null, null, null, null, 0, false, false, false, false, 393215);
            case 23:
                // Steps 23 and 24 are identical. Each puts the text that formatTimeWithSeconds
                // returns for 0L into the third value slot, and that text is recomputed on every
                // call.
                return BrivoDexViewState.copy((BrivoDexViewState) this.L$0, null, null, DateTimeUtils.formatTimeWithSeconds(0L), null, false, false, 0, null, false, false, false, null, 16379);
            case 24:
                return BrivoDexViewState.copy((BrivoDexViewState) this.L$0, null, null, DateTimeUtils.formatTimeWithSeconds(0L), null, false, false, 0, null, false, false, false, null, 16379);
            case 25:
                // Step 25 places RequestLabelKey.ArriveAt fourth and true fifth, with 16263 as the
                // trailing int.
                return BrivoDexViewState.copy((BrivoDexViewState) this.L$0, null, null, null, RequestLabelKey.ArriveAt, true, false, 0, null, false, false, false, null, 16263);
            case 26:
                // Steps 26 and 27 both use the trailing int 23; step 26 passes BottomAlert.DEFAULT
                // as the fourth value where step 27 passes null.
                return AppViewState.copy((AppViewState) this.L$0, null, null, false, BottomAlert.DEFAULT, false, 23);
            case 27:
                return AppViewState.copy((AppViewState) this.L$0, null, null, false, null, false, 23);
            case 28:
                // Step 28 and the default branch share the trailing int 15.
                return AppViewState.copy((AppViewState) this.L$0, null, null, false, null, false, 15);
            // Reached for $arity 29, the only out-of-range value create produces. It is also
            // reached by a directly constructed instance with any selector below 0 or above 28,
            // and it differs from step 28 by passing true as the fifth value.
            default:
                return AppViewState.copy((AppViewState) this.L$0, null, null, false, null, true, 15);
        }
    }

    /**
     * Entry point for the two-argument call. It casts the state to the selector's expected type,
     * builds a fresh instance through create, and runs it with Unit as the resume value. A
     * mismatched state type throws ClassCastException before any step runs, while null passes
     * every cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                // The cast happens before create, so a CreateTicketViewState given to selector 0
                // fails here rather than inside copy.
                return ((UpdateStateLambda) create((PupLoadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((UpdateStateLambda) create((PupLoadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((UpdateStateLambda) create((PupLoadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((UpdateStateLambda) create((PupLoadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((UpdateStateLambda) create((PupLoadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((UpdateStateLambda) create((ScToScUnloadingQRViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((UpdateStateLambda) create((TakeTransportRequestViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((UpdateStateLambda) create((TakeTransportRequestViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((UpdateStateLambda) create((TakeTransportRequestViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((UpdateStateLambda) create((TakeTransportRequestViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((UpdateStateLambda) create((CreateTicketViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((UpdateStateLambda) create((CreateTicketViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((UpdateStateLambda) create((CreateTicketViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((UpdateStateLambda) create((CreateTicketViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((UpdateStateLambda) create((CreateTicketViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((UpdateStateLambda) create((QrDisplayState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((UpdateStateLambda) create((QrDisplayState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((UpdateStateLambda) create((QrDisplayState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((UpdateStateLambda) create((ScToScUnloadingReserveViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((UpdateStateLambda) create((ScToScUnloadingReserveViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // The notification is posted inside invokeSuspend. Its Unit result is discarded and
            // Unit is returned again.
            case 20:
                ((UpdateStateLambda) create((ExternalLinkItem) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                return ((UpdateStateLambda) create((ScToScUnloadingReserveViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((UpdateStateLambda) create((ScToScUnloadingReserveViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((UpdateStateLambda) create((BrivoDexViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((UpdateStateLambda) create((BrivoDexViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((UpdateStateLambda) create((BrivoDexViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((UpdateStateLambda) create((AppViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((UpdateStateLambda) create((AppViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((UpdateStateLambda) create((AppViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Any selector outside 0 to 28 is treated as an AppViewState step, matching the
            // default branches of create and invokeSuspend.
            default:
                return ((UpdateStateLambda) create((AppViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
