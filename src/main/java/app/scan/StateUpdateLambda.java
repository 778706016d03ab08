/*
 * Holds up to thirty small coroutine bodies in one class, each taking one input value and
 * returning a value derived from it. The caseIndex is fixed at construction and picks the body in
 * all three switches. The flow is that invoke casts the incoming value to the type its case
 * expects, create builds a fresh instance with the same caseIndex that holds that value, and
 * invokeSuspend runs the body on it. Most bodies return a modified copy of a view state through
 * that type's copy$default, cases 2 and 21 return a Boolean, and case 22 logs and returns Unit.
 */
package app.scan;

import android.util.Log;

import account.PlaceableResult;
import app.booking.state.PupLoadingViewState;
import chat.ModelSerializerD;
import fuel.FuelPriceStoreModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import paged.RequestEnvelope;
import app.scan2.ScannerViewState;
import app.scan3.ScanState;
import app.feedback2.SelectionCallStatusViewState;
import support.ticket.SupportTicketViewState;

// Shared suspend lambda; caseIndex selects which state update or check runs.
public final class StateUpdateLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create, on the new instance it returns. invokeSuspend casts it to the type its
     * case expects, so a value of another type fails with ClassCastException there.
     */
    public Object input;
    /**
     * Values 0 through 28 select their own branch, and any other value, negative ones included,
     * falls to the default branch of every switch.
     */
    public final int caseIndex;

    /**
     * create always passes arity 2, for the input value plus the continuation. The completion is
     * handed to SuspendLambda, which resumes it when the body finishes.
     */
    public StateUpdateLambda(int arity, Continuation completion, int index) {
        super(arity, completion);
        this.caseIndex = index;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Each branch builds a new instance rather than storing input on this one. This leaves the
        // instance that invoke is called on without input, so it can be invoked again. The
        // branches differ only in the index they pass.
        switch (caseIndex) {
            case 0:
                StateUpdateLambda copy = new StateUpdateLambda(2, continuation, 0);
                copy.input = input;
                return copy;
            case 1:
                StateUpdateLambda copy2 = new StateUpdateLambda(2, continuation, 1);
                copy2.input = input;
                return copy2;
            case 2:
                StateUpdateLambda copy3 = new StateUpdateLambda(2, continuation, 2);
                copy3.input = input;
                return copy3;
            case 3:
                StateUpdateLambda copy4 = new StateUpdateLambda(2, continuation, 3);
                copy4.input = input;
                return copy4;
            case 4:
                StateUpdateLambda copy5 = new StateUpdateLambda(2, continuation, 4);
                copy5.input = input;
                return copy5;
            case 5:
                StateUpdateLambda copy6 = new StateUpdateLambda(2, continuation, 5);
                copy6.input = input;
                return copy6;
            case 6:
                StateUpdateLambda copy7 = new StateUpdateLambda(2, continuation, 6);
                copy7.input = input;
                return copy7;
            case 7:
                StateUpdateLambda copy8 = new StateUpdateLambda(2, continuation, 7);
                copy8.input = input;
                return copy8;
            case 8:
                StateUpdateLambda copy9 = new StateUpdateLambda(2, continuation, 8);
                copy9.input = input;
                return copy9;
            case 9:
                StateUpdateLambda copy10 = new StateUpdateLambda(2, continuation, 9);
                copy10.input = input;
                return copy10;
            case 10:
                StateUpdateLambda copy11 = new StateUpdateLambda(2, continuation, 10);
                copy11.input = input;
                return copy11;
            case 11:
                StateUpdateLambda copy12 = new StateUpdateLambda(2, continuation, 11);
                copy12.input = input;
                return copy12;
            case 12:
                StateUpdateLambda copy13 = new StateUpdateLambda(2, continuation, 12);
                copy13.input = input;
                return copy13;
            case 13:
                StateUpdateLambda copy14 = new StateUpdateLambda(2, continuation, 13);
                copy14.input = input;
                return copy14;
            case 14:
                StateUpdateLambda copy15 = new StateUpdateLambda(2, continuation, 14);
                copy15.input = input;
                return copy15;
            case 15:
                StateUpdateLambda copy16 = new StateUpdateLambda(2, continuation, 15);
                copy16.input = input;
                return copy16;
            case 16:
                StateUpdateLambda copy17 = new StateUpdateLambda(2, continuation, 16);
                copy17.input = input;
                return copy17;
            case 17:
                StateUpdateLambda copy18 = new StateUpdateLambda(2, continuation, 17);
                copy18.input = input;
                return copy18;
            case 18:
                StateUpdateLambda copy19 = new StateUpdateLambda(2, continuation, 18);
                copy19.input = input;
                return copy19;
            case 19:
                StateUpdateLambda copy20 = new StateUpdateLambda(2, continuation, 19);
                copy20.input = input;
                return copy20;
            case 20:
                StateUpdateLambda copy21 = new StateUpdateLambda(2, continuation, 20);
                copy21.input = input;
                return copy21;
            case 21:
                StateUpdateLambda copy22 = new StateUpdateLambda(2, continuation, 21);
                copy22.input = input;
                return copy22;
            case 22:
                StateUpdateLambda copy23 = new StateUpdateLambda(2, continuation, 22);
                copy23.input = input;
                return copy23;
            case 23:
                StateUpdateLambda copy24 = new StateUpdateLambda(2, continuation, 23);
                copy24.input = input;
                return copy24;
            case 24:
                StateUpdateLambda copy25 = new StateUpdateLambda(2, continuation, 24);
                copy25.input = input;
                return copy25;
            case 25:
                StateUpdateLambda copy26 = new StateUpdateLambda(2, continuation, 25);
                copy26.input = input;
                return copy26;
            case 26:
                StateUpdateLambda copy27 = new StateUpdateLambda(2, continuation, 26);
                copy27.input = input;
                return copy27;
            case 27:
                StateUpdateLambda copy28 = new StateUpdateLambda(2, continuation, 27);
                copy28.input = input;
                return copy28;
            case 28:
                StateUpdateLambda copy29 = new StateUpdateLambda(2, continuation, 28);
                copy29.input = input;
                return copy29;
            // Maps every out-of-range caseIndex to 29. For example, caseIndex 40 yields a copy
            // with 29, and both values reach the same default branch in invokeSuspend.
            default:
                StateUpdateLambda copy30 = new StateUpdateLambda(2, continuation, 29);
                copy30.input = input;
                return copy30;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to the case's type happens before create, so a wrongly typed value throws
        // ClassCastException before any instance exists. Except in case 22, the body's result is
        // returned as is.
        switch (caseIndex) {
            // Case 0 expects UnloadingCheckViewState, case 1 SupportTicketViewState, and case 2
            // PlaceableResult.
            case 0:
                return ((StateUpdateLambda) create((UnloadingCheckViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateUpdateLambda) create((SupportTicketViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StateUpdateLambda) create((PlaceableResult) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Cases 3 through 15 all expect ScannerViewState.
            case 3:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((StateUpdateLambda) create((ScannerViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Cases 16 through 20 expect SelectionCallStatusViewState.
            case 16:
                return ((StateUpdateLambda) create((SelectionCallStatusViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((StateUpdateLambda) create((SelectionCallStatusViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((StateUpdateLambda) create((SelectionCallStatusViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((StateUpdateLambda) create((SelectionCallStatusViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((StateUpdateLambda) create((SelectionCallStatusViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 21:
                // A null value passes this cast, and case 21's body treats it as its false result.
                return ((StateUpdateLambda) create((FuelPriceStoreModel) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 22: {
                // The value invokeSuspend returns is dropped and Unit is returned instead. Because
                // that body ends with Unit anyway, callers see the same result.
                StateUpdateLambda lambda = (StateUpdateLambda) create((RequestEnvelope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 23:
                // Cases 23 through 25 expect ModelSerializerD.
                return ((StateUpdateLambda) create((ModelSerializerD) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((StateUpdateLambda) create((ModelSerializerD) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((StateUpdateLambda) create((ModelSerializerD) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 26:
                // Cases 26 to 28 and the default expect PupLoadingViewState, so an out-of-range
                // caseIndex also requires this type.
                return ((StateUpdateLambda) create((PupLoadingViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((StateUpdateLambda) create((PupLoadingViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((StateUpdateLambda) create((PupLoadingViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateUpdateLambda) create((PupLoadingViewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit as result. ResultKt.throwOnFailure rethrows the exception held
        // by a failed Result before a body produces anything. No branch suspends, and every branch
        // returns a value directly.
        int index = this.caseIndex;
        switch (index) {
            case 0:
                // The input is cast before throwOnFailure here, so a wrongly typed input raises
                // ClassCastException even when result holds a failure.
                UnloadingCheckViewState unloadingCheckViewState = (UnloadingCheckViewState) this.input;
                ResultKt.throwOnFailure(result);
                // Mask 3 keeps the current isFlash and isProgress, so the two false arguments are
                // ignored, and cameraPermission becomes true. For example, (isFlash=true,
                // isProgress=false, cameraPermission=false) becomes (true, false, true).
                return UnloadingCheckViewState.copy$default(unloadingCheckViewState, false, false, 3);
            case 1:
                SupportTicketViewState supportTicketViewState = (SupportTicketViewState) this.input;
                ResultKt.throwOnFailure(result);
                // Which of the three fields keep their current values depends on how
                // SupportTicketViewState.copy$default reads mask 14.
                return SupportTicketViewState.copy$default(supportTicketViewState, null, null, null, 14);
            case 2:
                ResultKt.throwOnFailure(result);
                // The comparison is by reference, so any value other than START yields true,
                // including a null input.
                return Boolean.valueOf(((PlaceableResult) this.input) != PlaceableResult.START);
            case 3:
                ScannerViewState scannerViewState = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                // Cases 3 through 9 differ only in the ScanState passed in the sixth position, and
                // all use mask 223. Cases 4, 6 and 8 pass identical arguments, so they give equal
                // results for the same input.
                return ScannerViewState.copy$default(scannerViewState, false, false, null, null, false, ScanState.LOADING, null, false, 223);
            case 4:
                ScannerViewState scannerViewState2 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                return ScannerViewState.copy$default(scannerViewState2, false, false, null, null, false, ScanState.SCANNING, null, false, 223);
            case 5:
                ScannerViewState scannerViewState3 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                return ScannerViewState.copy$default(scannerViewState3, false, false, null, null, false, ScanState.DOUBLE_SCAN, null, false, 223);
            case 6:
                ScannerViewState scannerViewState4 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                return ScannerViewState.copy$default(scannerViewState4, false, false, null, null, false, ScanState.SCANNING, null, false, 223);
            case 7:
                ScannerViewState scannerViewState5 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                return ScannerViewState.copy$default(scannerViewState5, false, false, null, null, false, ScanState.ERROR, null, false, 223);
            case 8:
                ScannerViewState scannerViewState6 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                return ScannerViewState.copy$default(scannerViewState6, false, false, null, null, false, ScanState.SCANNING, null, false, 223);
            case 9:
                ScannerViewState scannerViewState7 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                return ScannerViewState.copy$default(scannerViewState7, false, false, null, null, false, ScanState.SUCCESS, null, false, 223);
            case 10:
                ScannerViewState scannerViewState8 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                // Case 10 passes SCANNING together with a string in the seventh position and mask
                // 159. Case 11 passes the same string with a null state and mask 191.
                return ScannerViewState.copy$default(scannerViewState8, false, false, null, null, false, ScanState.SCANNING, "", false, 159);
            case 11:
                ScannerViewState scannerViewState9 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                return ScannerViewState.copy$default(scannerViewState9, false, false, null, null, false, null, "", false, 191);
            case 12:
                ScannerViewState scannerViewState10 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                // Case 12 is the only ScannerViewState case that passes true in the last position.
                return ScannerViewState.copy$default(scannerViewState10, false, false, null, null, false, null, null, true, 127);
            case 13:
                ScannerViewState scannerViewState11 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                return ScannerViewState.copy$default(scannerViewState11, false, false, "", null, false, null, null, false, 243);
            case 14:
                ScannerViewState scannerViewState12 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                // Every argument here is a default, so what changes is decided by mask 247 alone.
                return ScannerViewState.copy$default(scannerViewState12, false, false, null, null, false, null, null, false, 247);
            case 15:
                ScannerViewState scannerViewState13 = (ScannerViewState) this.input;
                ResultKt.throwOnFailure(result);
                // The second argument is the negation of the input's enableCamera, so an input
                // with enableCamera true supplies false there.
                return ScannerViewState.copy$default(scannerViewState13, false, !scannerViewState13.enableCamera, null, null, false, null, null, false, 253);
            case 16:
                SelectionCallStatusViewState selectionCallStatusViewState = (SelectionCallStatusViewState) this.input;
                ResultKt.throwOnFailure(result);
                // Cases 16, 18, 19 and 20 pass identical arguments. Case 17 differs only by
                // passing true in the seventh position, with the same mask 16319.
                return SelectionCallStatusViewState.copy$default(selectionCallStatusViewState, null, null, null, false, false, null, false, false, false, false, null, null, false, 16319);
            case 17:
                SelectionCallStatusViewState selectionCallStatusViewState2 = (SelectionCallStatusViewState) this.input;
                ResultKt.throwOnFailure(result);
                return SelectionCallStatusViewState.copy$default(selectionCallStatusViewState2, null, null, null, false, false, null, true, false, false, false, null, null, false, 16319);
            case 18:
                SelectionCallStatusViewState selectionCallStatusViewState3 = (SelectionCallStatusViewState) this.input;
                ResultKt.throwOnFailure(result);
                return SelectionCallStatusViewState.copy$default(selectionCallStatusViewState3, null, null, null, false, false, null, false, false, false, false, null, null, false, 16319);
            case 19:
                SelectionCallStatusViewState selectionCallStatusViewState4 = (SelectionCallStatusViewState) this.input;
                ResultKt.throwOnFailure(result);
                return SelectionCallStatusViewState.copy$default(selectionCallStatusViewState4, null, null, null, false, false, null, false, false, false, false, null, null, false, 16319);
            case 20:
                SelectionCallStatusViewState selectionCallStatusViewState5 = (SelectionCallStatusViewState) this.input;
                ResultKt.throwOnFailure(result);
                return SelectionCallStatusViewState.copy$default(selectionCallStatusViewState5, null, null, null, false, false, null, false, false, false, false, null, null, false, 16319);
            case 21:
                ResultKt.throwOnFailure(result);
                // True only when a non-null FuelPriceStoreModel was supplied.
                return Boolean.valueOf(((FuelPriceStoreModel) this.input) != null);
            case 22:
                ResultKt.throwOnFailure(result);
                RequestEnvelope requestEnvelope = (RequestEnvelope) this.input;
                // Level 2 is Log.VERBOSE. Checking isLoggable first skips building the message
                // when verbose logging for the "Paging" tag is off. The message uses the
                // envelope's toString, and no throwable is attached.
                if (Log.isLoggable("Paging", 2)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Sent ");
                    sb.append(requestEnvelope);
                    Log.v("Paging", sb.toString(), null);
                }
                // Returns Unit whether or not anything was logged.
                return Unit.INSTANCE;
            case 23:
                ModelSerializerD modelSerializerD = (ModelSerializerD) this.input;
                ResultKt.throwOnFailure(result);
                // Case 23 passes true in the second position. Cases 24 and 25 pass false there
                // with the same mask 5, so those two give equal results.
                return ModelSerializerD.copy$default(modelSerializerD, false, true, null, 5);
            case 24:
                ModelSerializerD modelSerializerD2 = (ModelSerializerD) this.input;
                ResultKt.throwOnFailure(result);
                return ModelSerializerD.copy$default(modelSerializerD2, false, false, null, 5);
            case 25:
                ModelSerializerD modelSerializerD3 = (ModelSerializerD) this.input;
                ResultKt.throwOnFailure(result);
                return ModelSerializerD.copy$default(modelSerializerD3, false, false, null, 5);
            case 26:
                PupLoadingViewState pupLoadingViewState = (PupLoadingViewState) this.input;
                ResultKt.throwOnFailure(result);
                // Case 26 uses mask 8372223, while cases 27, 28 and the default all use 8380415.
                return PupLoadingViewState.copy$default(pupLoadingViewState, null, false, null, null, false, false, null, null, 0L, 0L, false, false, null, null,
                        null, null, 0, null, false, false, 8372223);
            case 27:
                PupLoadingViewState pupLoadingViewState2 = (PupLoadingViewState) this.input;
                ResultKt.throwOnFailure(result);
                return PupLoadingViewState.copy$default(pupLoadingViewState2, null, false, null, null, false, false, null, null, 0L, 0L, false, false, null, null,
                        null, null, 0, null, false, false, 8380415);
            case 28:
                PupLoadingViewState pupLoadingViewState3 = (PupLoadingViewState) this.input;
                ResultKt.throwOnFailure(result);
                // Case 28 is the only PupLoadingViewState case that passes true in the eleventh
                // position. Case 27 and the default pass identical arguments.
                return PupLoadingViewState.copy$default(pupLoadingViewState3, null, false, null, null, false, false, null, null, 0L, 0L, true, false, null, null,
                        null, null, 0, null, false, false, 8380415);
            default:
                PupLoadingViewState pupLoadingViewState4 = (PupLoadingViewState) this.input;
                ResultKt.throwOnFailure(result);
                return PupLoadingViewState.copy$default(pupLoadingViewState4, null, false, null, null, false, false, null, null, 0L, 0L, false, false, null, null,
                        null, null, 0, null, false, false, 8380415);
        }
    }
}
