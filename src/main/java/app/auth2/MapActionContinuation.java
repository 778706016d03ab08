/*
 * Runs small suspend-lambda bodies that each turn one input value into a result, with the body
 * picked by the integer stored in the instance. A caller goes through invoke, which calls create
 * to build a fresh instance holding the input in receiver and the same body index, then runs
 * invokeSuspend on that new instance. Most bodies take a view state and return a copy with a few
 * slots replaced by fixed values. A few bodies post a notification or an info message and return
 * Unit, and one answers whether a MeasureScope is not an ExcludedMeasureScope. Only the receiver
 * field and the body index carry state between create and invokeSuspend.
 */
package app.auth2;

import app.photo.ScToScDocumentsViewState;

import app.coroutine2.ExcludedMeasureScope;
import androidx.compose.ui.layout.MeasureScope;

import app.delivery.sheets.MultiUnloadingMapViewState;

import kotlin.ResultKt;

import kotlin.Unit;

import app.model3.ExternalLinkItem;

import app.detail.PupToScUnloadingBrivoDexViewState;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.core.coroutines.UiAction;

import app.waybill.WaybillViewState;

import app.autorequest.detail.AutoRequestDetailViewState;

import app.ui.effect.BottomSheetDismiss;

import app.ui.common2.UiHelper;

import app.operation.ActionKind;

import app.datetime.DateTimeUtils;

/**
 * As a Function2, each instance takes the input value and a Continuation. The per-body work
 * happens only in instances returned by create, never in the one invoke is called on.
 */
public final class MapActionContinuation extends SuspendLambda implements Function2 {
    /**
     * Holds the input of one run. Only create sets it, and invokeSuspend casts it to the type its
     * body expects. A body run on an instance that did not come from create therefore reads null.
     */
    public Object receiver;
    // Selects which of the merged lambda bodies this instance runs.
    public final int stateIndex;

    /**
     * The first parameter goes to SuspendLambda as its arity, and every call in this class passes
     * 2 to match the two arguments of Function2. The third parameter becomes the body index.
     */
    public MapActionContinuation(int stateIndex, Continuation continuation, int i) {
        super(stateIndex, continuation);
        this.stateIndex = i;
    }

    /**
     * Builds the instance that will actually run. It keeps this instance's body index, arity 2 and
     * the given continuation, and stores value as the receiver. Each call returns a new object, so
     * runs never share a receiver.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Cases 0 to 28 copy the index as it is. Any other index falls to default, which always
        // yields index 29. For example, an instance with index 40 makes a child with index 29, and
        // that child then runs the AutoRequestDetailViewState body.
        switch (this.stateIndex) {
            case 0:
                MapActionContinuation arg0 = new MapActionContinuation(2, continuation, 0);
                arg0.receiver = value;
                return arg0;
            case 1:
                MapActionContinuation arg1 = new MapActionContinuation(2, continuation, 1);
                arg1.receiver = value;
                return arg1;
            case 2:
                MapActionContinuation arg2 = new MapActionContinuation(2, continuation, 2);
                arg2.receiver = value;
                return arg2;
            case 3:
                MapActionContinuation arg3 = new MapActionContinuation(2, continuation, 3);
                arg3.receiver = value;
                return arg3;
            case 4:
                MapActionContinuation arg4 = new MapActionContinuation(2, continuation, 4);
                arg4.receiver = value;
                return arg4;
            case 5:
                MapActionContinuation arg5 = new MapActionContinuation(2, continuation, 5);
                arg5.receiver = value;
                return arg5;
            case 6:
                MapActionContinuation arg6 = new MapActionContinuation(2, continuation, 6);
                arg6.receiver = value;
                return arg6;
            case 7:
                MapActionContinuation arg7 = new MapActionContinuation(2, continuation, 7);
                arg7.receiver = value;
                return arg7;
            case 8:
                MapActionContinuation arg8 = new MapActionContinuation(2, continuation, 8);
                arg8.receiver = value;
                return arg8;
            case 9:
                MapActionContinuation arg9 = new MapActionContinuation(2, continuation, 9);
                arg9.receiver = value;
                return arg9;
            case 10:
                MapActionContinuation arg10 = new MapActionContinuation(2, continuation, 10);
                arg10.receiver = value;
                return arg10;
            case 11:
                MapActionContinuation arg11 = new MapActionContinuation(2, continuation, 11);
                arg11.receiver = value;
                return arg11;
            case 12:
                MapActionContinuation arg12 = new MapActionContinuation(2, continuation, 12);
                arg12.receiver = value;
                return arg12;
            case 13:
                MapActionContinuation arg13 = new MapActionContinuation(2, continuation, 13);
                arg13.receiver = value;
                return arg13;
            case 14:
                MapActionContinuation arg14 = new MapActionContinuation(2, continuation, 14);
                arg14.receiver = value;
                return arg14;
            case 15:
                MapActionContinuation arg15 = new MapActionContinuation(2, continuation, 15);
                arg15.receiver = value;
                return arg15;
            case 16:
                MapActionContinuation arg16 = new MapActionContinuation(2, continuation, 16);
                arg16.receiver = value;
                return arg16;
            case 17:
                MapActionContinuation arg17 = new MapActionContinuation(2, continuation, 17);
                arg17.receiver = value;
                return arg17;
            case 18:
                MapActionContinuation arg18 = new MapActionContinuation(2, continuation, 18);
                arg18.receiver = value;
                return arg18;
            case 19:
                MapActionContinuation arg19 = new MapActionContinuation(2, continuation, 19);
                arg19.receiver = value;
                return arg19;
            case 20:
                MapActionContinuation arg20 = new MapActionContinuation(2, continuation, 20);
                arg20.receiver = value;
                return arg20;
            case 21:
                MapActionContinuation arg21 = new MapActionContinuation(2, continuation, 21);
                arg21.receiver = value;
                return arg21;
            case 22:
                MapActionContinuation arg22 = new MapActionContinuation(2, continuation, 22);
                arg22.receiver = value;
                return arg22;
            case 23:
                MapActionContinuation arg23 = new MapActionContinuation(2, continuation, 23);
                arg23.receiver = value;
                return arg23;
            case 24:
                MapActionContinuation arg24 = new MapActionContinuation(2, continuation, 24);
                arg24.receiver = value;
                return arg24;
            case 25:
                MapActionContinuation arg25 = new MapActionContinuation(2, continuation, 25);
                arg25.receiver = value;
                return arg25;
            case 26:
                MapActionContinuation arg26 = new MapActionContinuation(2, continuation, 26);
                arg26.receiver = value;
                return arg26;
            case 27:
                MapActionContinuation arg27 = new MapActionContinuation(2, continuation, 27);
                arg27.receiver = value;
                return arg27;
            case 28:
                MapActionContinuation arg28 = new MapActionContinuation(2, continuation, 28);
                arg28.receiver = value;
                return arg28;
            // Catches every index above 28 and every negative one, so create never fails on an
            // out-of-range index.
            default:
                MapActionContinuation arg29 = new MapActionContinuation(2, continuation, 29);
                arg29.receiver = value;
                return arg29;
        }
    }

    /**
     * Casts the first argument to the input type of the selected body and the second to
     * Continuation, then runs the body at once with Unit.INSTANCE as the resume value. A first
     * argument of any other type fails here with ClassCastException, before the body runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Most cases return whatever invokeSuspend returns, such as the new view state or the
        // Boolean from case 14. Cases 13, 26 and 28 throw that value away and return
        // Unit.INSTANCE.
        switch (this.stateIndex) {
            case 0:
                // Unit.INSTANCE is a success value, so the throwOnFailure check inside the body
                // passes.
                return ((MapActionContinuation) create((AuthCodeViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MapActionContinuation) create((PupToScUnloadingBrivoDexViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MapActionContinuation) create((PupToScUnloadingBrivoDexViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MapActionContinuation) create((PupToScUnloadingBrivoDexViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MapActionContinuation) create((PupToScUnloadingBrivoDexViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((MapActionContinuation) create((PupToScUnloadingBrivoDexViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((MapActionContinuation) create((PupToScUnloadingBrivoDexViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((MapActionContinuation) create((PupToScUnloadingBrivoDexViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((MapActionContinuation) create((ScToScDocumentsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((MapActionContinuation) create((ScToScDocumentsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((MapActionContinuation) create((ScToScDocumentsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((MapActionContinuation) create((ScToScDocumentsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((MapActionContinuation) create((ScToScDocumentsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // The notification bodies exist only for their effect. invoke returns Unit.INSTANCE
            // itself instead of passing on the body's return value.
            case 13: {
                MapActionContinuation next = (MapActionContinuation) create((ExternalLinkItem) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            case 14:
                return ((MapActionContinuation) create((MeasureScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((MapActionContinuation) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Same pattern as case 13: the UiAction body runs for its effect, and the caller
            // always gets Unit.INSTANCE.
            case 26: {
                MapActionContinuation next2 = (MapActionContinuation) create((UiAction) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                next2.invokeSuspend(unit);
                return unit;
            }
            case 27:
                return ((MapActionContinuation) create((WaybillViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28: {
                MapActionContinuation next3 = (MapActionContinuation) create((ExternalLinkItem) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                next3.invokeSuspend(unit);
                return unit;
            }
            // Matches create's default branch. Any index outside 0 to 28 is treated as an
            // AutoRequestDetailViewState body.
            default:
                return ((MapActionContinuation) create((AutoRequestDetailViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
    /**
     * Runs the selected body against receiver. Each branch first calls throwOnFailure on the
     * resume value, which rethrows if that value is a failed Result and otherwise continues. None
     * of the bodies waits on anything, so every branch returns its final result directly.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The branches fall into four groups. View-state bodies build a copy, cases 13 and 28 post
        // notifications, case 14 tests the scope type, and case 26 reacts to a UiAction.
        switch (this.stateIndex) {
            case 0:
                AuthCodeViewState viewState0 = (AuthCodeViewState) this.receiver;
                // Reads the receiver first and then checks the resume value. A failed resume
                // therefore stops the body before copy is called.
                ResultKt.throwOnFailure(obj);
                // Passes true in the third value slot and hands the trailing int to copy
                // unchanged. The other arguments are the placeholder values that go with it.
                AuthCodeViewState updated0 = AuthCodeViewState.copy(viewState0, null, null, true, null, false, false, false, false, false, 2039);
                return updated0;
            case 1:
                PupToScUnloadingBrivoDexViewState viewState1 = (PupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Puts true in the fifth value slot. Cases 2 and 3 pass false there with a
                // different trailing int, so those bodies produce the opposite setting of that
                // slot.
                PupToScUnloadingBrivoDexViewState updated1 = PupToScUnloadingBrivoDexViewState.copy(viewState1, null, null, null, null, true, false, false, false, 0, null, 4047);
                return updated1;
            case 2:
                PupToScUnloadingBrivoDexViewState viewState2 = (PupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 2 and 3 make identical copy calls, so switching between these two indices
                // gives the same result.
                PupToScUnloadingBrivoDexViewState updated2 = PupToScUnloadingBrivoDexViewState.copy(viewState2, null, null, null, null, false, false, false, false, 0, null, 4079);
                return updated2;
            case 3:
                PupToScUnloadingBrivoDexViewState viewState3 = (PupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                PupToScUnloadingBrivoDexViewState updated3 = PupToScUnloadingBrivoDexViewState.copy(viewState3, null, null, null, null, false, false, false, false, 0, null, 4079);
                return updated3;
            case 4:
                PupToScUnloadingBrivoDexViewState viewState4 = (PupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 4 and 5 both put the string from formatting a time of 0L into the third
                // slot, together with the same trailing int, so they produce the same copy.
                PupToScUnloadingBrivoDexViewState updated4 = PupToScUnloadingBrivoDexViewState.copy(viewState4, null, null, DateTimeUtils.formatTimeWithSeconds(0L), null, false, false, false, false, 0, null, 4091);
                return updated4;
            case 5:
                PupToScUnloadingBrivoDexViewState viewState5 = (PupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                PupToScUnloadingBrivoDexViewState updated5 = PupToScUnloadingBrivoDexViewState.copy(viewState5, null, null, DateTimeUtils.formatTimeWithSeconds(0L), null, false, false, false, false, 0, null, 4091);
                return updated5;
            case 6:
                PupToScUnloadingBrivoDexViewState viewState6 = (PupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 6 and 7 share the trailing int 4063 and differ only in the sixth value.
                // Case 6 passes true there, while case 7 passes false.
                PupToScUnloadingBrivoDexViewState updated6 = PupToScUnloadingBrivoDexViewState.copy(viewState6, null, null, null, null, false, true, false, false, 0, null, 4063);
                return updated6;
            case 7:
                PupToScUnloadingBrivoDexViewState viewState7 = (PupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                PupToScUnloadingBrivoDexViewState updated7 = PupToScUnloadingBrivoDexViewState.copy(viewState7, null, null, null, null, false, false, false, false, 0, null, 4063);
                return updated7;
            case 8:
                ScToScDocumentsViewState viewState8 = (ScToScDocumentsViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 8 and 11 both pass false and then true with trailing int 7, so they
                // produce the same result. Case 12 keeps 7 but passes two falses.
                ScToScDocumentsViewState updated8 = ScToScDocumentsViewState.copy(viewState8, null, null, false, true, 7);
                return updated8;
            case 9:
                ScToScDocumentsViewState viewState9 = (ScToScDocumentsViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 9 and 10 use trailing int 11 instead of 7. They differ only in the third
                // value, which is true here and false in case 10.
                ScToScDocumentsViewState updated9 = ScToScDocumentsViewState.copy(viewState9, null, null, true, false, 11);
                return updated9;
            case 10:
                ScToScDocumentsViewState viewState10 = (ScToScDocumentsViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                ScToScDocumentsViewState updated10 = ScToScDocumentsViewState.copy(viewState10, null, null, false, false, 11);
                return updated10;
            case 11:
                ScToScDocumentsViewState viewState11 = (ScToScDocumentsViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                ScToScDocumentsViewState updated11 = ScToScDocumentsViewState.copy(viewState11, null, null, false, true, 7);
                return updated11;
            case 12:
                ScToScDocumentsViewState viewState12 = (ScToScDocumentsViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                ScToScDocumentsViewState updated12 = ScToScDocumentsViewState.copy(viewState12, null, null, false, false, 7);
                return updated12;
            case 13:
                // Treats the receiver as the link to announce. getUrl and getTitle are called on
                // it directly, so a null receiver fails before anything is posted.
                ExternalLinkItem posLink = (ExternalLinkItem) this.receiver;
                ResultKt.throwOnFailure(obj);
                String url = posLink.getUrl();
                // Posts with kind 4, a null position, the link title and URL, and the link status.
                // Case 28 uses kind 8 with the position and no status instead.
                UiHelper.postNotificationWithDefaults(4, null, posLink.getTitle(), url, posLink.getStatus());
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(obj);
                // Gives Boolean.TRUE for any MeasureScope that is not an ExcludedMeasureScope and
                // Boolean.FALSE for one that is. A null receiver is not an instance of anything,
                // so it also gives TRUE.
                return Boolean.valueOf(!(((MeasureScope) this.receiver) instanceof ExcludedMeasureScope));
            case 15:
                MultiUnloadingMapViewState viewState15 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 15 and 16 share trailing int 131055 and differ only in the fifth value,
                // which is true here and false in case 16. Case 24 repeats case 16 exactly.
                MultiUnloadingMapViewState updated15 = MultiUnloadingMapViewState.copy(viewState15, null, null, false, false, true, false, false, false, null, null, null, null, null, false, null, false, 131055);
                return updated15;
            case 16:
                MultiUnloadingMapViewState viewState16 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                MultiUnloadingMapViewState updated16 = MultiUnloadingMapViewState.copy(viewState16, null, null, false, false, false, false, false, false, null, null, null, null, null, false, null, false, 131055);
                return updated16;
            case 17:
                MultiUnloadingMapViewState viewState17 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 17 and 18 share trailing int 131007 and differ only in the seventh value,
                // which is true here and false in case 18.
                MultiUnloadingMapViewState updated17 = MultiUnloadingMapViewState.copy(viewState17, null, null, false, false, false, false, true, false, null, null, null, null, null, false, null, false, 131007);
                return updated17;
            case 18:
                MultiUnloadingMapViewState viewState18 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                MultiUnloadingMapViewState updated18 = MultiUnloadingMapViewState.copy(viewState18, null, null, false, false, false, false, false, false, null, null, null, null, null, false, null, false, 131007);
                return updated18;
            case 19:
                MultiUnloadingMapViewState viewState19 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                MultiUnloadingMapViewState updated19 = MultiUnloadingMapViewState.copy(viewState19, null, null, false, false, false, false, false, false, null, null, null, null, null, false, null, false, 130975);
                return updated19;
            case 20:
                MultiUnloadingMapViewState viewState20 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Cases 20 and 21 both pass true as the sixth value with trailing int 65503. They
                // differ only in the last boolean, which is true here and false in case 21.
                MultiUnloadingMapViewState updated20 = MultiUnloadingMapViewState.copy(viewState20, null, null, false, false, false, true, false, false, null, null, null, null, null, false, null, true, 65503);
                return updated20;
            case 21:
                MultiUnloadingMapViewState viewState21 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                MultiUnloadingMapViewState updated21 = MultiUnloadingMapViewState.copy(viewState21, null, null, false, false, false, true, false, false, null, null, null, null, null, false, null, false, 65503);
                return updated21;
            case 22:
                MultiUnloadingMapViewState viewState22 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // The only body that sets the ActionKind slot. It passes
                // ActionKind.ReturnOperationDescription with true just before it and trailing int
                // 106495.
                MultiUnloadingMapViewState updated22 = MultiUnloadingMapViewState.copy(viewState22, null, null, false, false, false, false, false, false, null, null, null, null, null, true, ActionKind.ReturnOperationDescription, false, 106495);
                return updated22;
            case 23:
                MultiUnloadingMapViewState viewState23 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                MultiUnloadingMapViewState updated23 = MultiUnloadingMapViewState.copy(viewState23, null, null, false, false, false, false, false, false, null, null, null, null, null, false, null, false, 122879);
                return updated23;
            case 24:
                MultiUnloadingMapViewState viewState24 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                MultiUnloadingMapViewState updated24 = MultiUnloadingMapViewState.copy(viewState24, null, null, false, false, false, false, false, false, null, null, null, null, null, false, null, false, 131055);
                return updated24;
            case 25:
                MultiUnloadingMapViewState viewState25 = (MultiUnloadingMapViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                MultiUnloadingMapViewState updated25 = MultiUnloadingMapViewState.copy(viewState25, null, null, false, false, false, false, false, false, null, null, null, null, null, false, null, false, 131039);
                return updated25;
            case 26:
                UiAction uiAction = (UiAction) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Only a BottomSheetDismiss action posts the message. Any other UiAction, and a
                // null receiver, leaves the body with nothing done.
                if (uiAction instanceof BottomSheetDismiss) {
                    UiHelper.postInfoMessage("MapLegendCourierBS");
                }
                return Unit.INSTANCE;
            case 27:
                WaybillViewState viewState27 = (WaybillViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Passes false and null placeholders throughout, with trailing int 49151 handed to
                // copy unchanged.
                WaybillViewState updated27 = WaybillViewState.copy(viewState27, false, null, null, null, null, false, false, null, null, null, false, null, null, false, null, false, 49151);
                return updated27;
            case 28:
                ExternalLinkItem phoneLink = (ExternalLinkItem) this.receiver;
                ResultKt.throwOnFailure(obj);
                // The link title is read into the phone value, while the URL and position come
                // from the same link.
                String phone = phoneLink.getTitle();
                // Unlike case 13, passes the link position and a null status.
                UiHelper.postNotificationWithDefaults(8, phoneLink.getPosition(), phone, phoneLink.getUrl(), null);
                return Unit.INSTANCE;
            default:
                AutoRequestDetailViewState viewState29 = (AutoRequestDetailViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Puts the string from formatting a time of 0L into the fourth slot, with trailing
                // int 127. This body also runs for every index that create sends to its default
                // branch.
                AutoRequestDetailViewState updated29 = AutoRequestDetailViewState.copy(viewState29, null, false, false, DateTimeUtils.formatTimeWithSeconds(0L), 127);
                return updated29;
        }
    }
}
