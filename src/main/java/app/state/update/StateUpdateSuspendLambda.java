/*
 * Runs one of thirty state-update bodies behind a single Kotlin SuspendLambda, with caseIndex
 * fixed at construction choosing the body in create, invoke and invokeSuspend alike. A Function2
 * call to invoke passes the current state and a continuation; invoke hands both to create, which
 * builds a fresh instance holding that state as receiver, then runs that instance's invokeSuspend
 * with Unit. Each body casts receiver to its state type and passes result to
 * AppUtils.throwIfFailed. Most bodies then return a new state from the type's static copy, while
 * the ScannerScreenState bodies change a holder on the receiver and return Unit. receiver is
 * assigned only in create, so an instance not built by create reads a null receiver.
 */
package app.state.update;

import kotlin.jvm.functions.Function2;

import app.support.AppUtils;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.newsfeed.NotificationSectionMessageViewState;

import app.delivery.state.PupToScUnloadingViewState;

import app.odometer.OdometerViewState;

import seller.scanner.ScannerScreenState;

import assistant.AddAssistantViewState;

import notification.NotificationSectionMessageScreenViewState;

import app.issuetype.ProblemBsViewState;

import office.OfficeAction;

import office.OfficeStatusPending;

import office.OfficeStatusIdle;

import office.OfficeStatusError;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Several state-update suspend lambdas merged into one class; caseIndex selects which body runs.
 */
public final class StateUpdateSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * State the selected lambda body works on.
     */
    public Object receiver;

    /**
     * Selects the lambda body.
     */
    public final int caseIndex;

    /**
     * Builds a body selector. arity goes to SuspendLambda, and create always passes 2, matching
     * invoke's two arguments, the state and the continuation. receiver stays null here and is set
     * only by create.
     */
    public StateUpdateSuspendLambda(int arity, Continuation completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    /**
     * Returns a fresh instance bound to the given state, so each invocation owns its receiver and
     * running one body never changes another call's object. For indices 0 through 28 the new
     * object keeps this object's caseIndex. Any other index, including 29 or a negative value,
     * goes to default and yields 29; for example, an object built with 35 creates one with 29.
     */
    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // The branches differ only in the index literal. A new body needs a branch here, one in
        // invoke and one in invokeSuspend, all with the same number, because the default arm would
        // otherwise turn the index into 29.
        switch (caseIndex) {
            case 0: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 0);
                instance.receiver = receiver;
                return instance;
            }
            case 1: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 1);
                instance.receiver = receiver;
                return instance;
            }
            case 2: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 2);
                instance.receiver = receiver;
                return instance;
            }
            case 3: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 3);
                instance.receiver = receiver;
                return instance;
            }
            case 4: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 4);
                instance.receiver = receiver;
                return instance;
            }
            case 5: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 5);
                instance.receiver = receiver;
                return instance;
            }
            case 6: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 6);
                instance.receiver = receiver;
                return instance;
            }
            case 7: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 7);
                instance.receiver = receiver;
                return instance;
            }
            case 8: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 8);
                instance.receiver = receiver;
                return instance;
            }
            case 9: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 9);
                instance.receiver = receiver;
                return instance;
            }
            case 10: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 10);
                instance.receiver = receiver;
                return instance;
            }
            case 11: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 11);
                instance.receiver = receiver;
                return instance;
            }
            case 12: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 12);
                instance.receiver = receiver;
                return instance;
            }
            case 13: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 13);
                instance.receiver = receiver;
                return instance;
            }
            case 14: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 14);
                instance.receiver = receiver;
                return instance;
            }
            case 15: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 15);
                instance.receiver = receiver;
                return instance;
            }
            case 16: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 16);
                instance.receiver = receiver;
                return instance;
            }
            case 17: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 17);
                instance.receiver = receiver;
                return instance;
            }
            case 18: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 18);
                instance.receiver = receiver;
                return instance;
            }
            case 19: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 19);
                instance.receiver = receiver;
                return instance;
            }
            case 20: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 20);
                instance.receiver = receiver;
                return instance;
            }
            case 21: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 21);
                instance.receiver = receiver;
                return instance;
            }
            case 22: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 22);
                instance.receiver = receiver;
                return instance;
            }
            case 23: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 23);
                instance.receiver = receiver;
                return instance;
            }
            case 24: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 24);
                instance.receiver = receiver;
                return instance;
            }
            case 25: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 25);
                instance.receiver = receiver;
                return instance;
            }
            case 26: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 26);
                instance.receiver = receiver;
                return instance;
            }
            case 27: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 27);
                instance.receiver = receiver;
                return instance;
            }
            case 28: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 28);
                instance.receiver = receiver;
                return instance;
            }
            // Catch-all arm: it receives 29 and every unmatched index, so the created instance
            // runs the PupToScUnloadingViewState body in invokeSuspend's default arm.
            default: {
                StateUpdateSuspendLambda instance = new StateUpdateSuspendLambda(2, completion, 29);
                instance.receiver = receiver;
                return instance;
            }
        }
    }

    /**
     * Entry point for the Function2 call. Each arm casts s to the state type its body expects, so
     * a state of another type throws ClassCastException here before any body runs. The arm then
     * creates a bound instance and runs it with Unit as the resumed result.
     */
    @Override
    public final Object invoke(Object s, Object completion) {
        switch (caseIndex) {
            // Cases 0 to 3 take a DeliveryRejectionViewState and return whatever invokeSuspend
            // returns, which is the copied state.
            case 0:
                return ((StateUpdateSuspendLambda) create((DeliveryRejectionViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateUpdateSuspendLambda) create((DeliveryRejectionViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StateUpdateSuspendLambda) create((DeliveryRejectionViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StateUpdateSuspendLambda) create((DeliveryRejectionViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Cases 4 to 6 take an OdometerViewState and likewise return the copy.
            case 4:
                return ((StateUpdateSuspendLambda) create((OdometerViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StateUpdateSuspendLambda) create((OdometerViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StateUpdateSuspendLambda) create((OdometerViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Cases 7 to 12 work on a ScannerScreenState in place. The value from invokeSuspend is
            // dropped and Unit is returned, so callers of these indices get no new state object.
            case 7: {
                StateUpdateSuspendLambda instance = (StateUpdateSuspendLambda) create((ScannerScreenState) s, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                // Runs the body only for its effect on the receiver's holders.
                instance.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                StateUpdateSuspendLambda instance = (StateUpdateSuspendLambda) create((ScannerScreenState) s, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                StateUpdateSuspendLambda instance = (StateUpdateSuspendLambda) create((ScannerScreenState) s, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                StateUpdateSuspendLambda instance = (StateUpdateSuspendLambda) create((ScannerScreenState) s, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                StateUpdateSuspendLambda instance = (StateUpdateSuspendLambda) create((ScannerScreenState) s, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                StateUpdateSuspendLambda instance = (StateUpdateSuspendLambda) create((ScannerScreenState) s, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            // Case 13 takes an AddAssistantViewState and returns the copied state.
            case 13:
                return ((StateUpdateSuspendLambda) create((AddAssistantViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Case 14 takes a NotificationSectionMessageScreenViewState and returns the new screen
            // state that the body builds.
            case 14:
                return ((StateUpdateSuspendLambda) create((NotificationSectionMessageScreenViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Cases 15 to 28 and the default all take a PupToScUnloadingViewState and differ only
            // in which body invokeSuspend selects.
            case 15:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Reached for 29 and any index outside 0 to 28, matching the default arm in create.
            default:
                return ((StateUpdateSuspendLambda) create((PupToScUnloadingViewState) s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body chosen by caseIndex once and has no suspension points: every arm returns
     * directly. For the copying arms, copy gets the old state, explicit field values and a
     * trailing int passed through unchanged. Within one state type, the arms differ only in a few
     * explicit values and that trailing int, so change them together.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Read into a local once. The field is final, so the value cannot change during the call.
        int index = caseIndex;
        // Shared return value for the ScannerScreenState arms, which produce no new state.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            // Arm 0 differs from arms 1 to 3 only in the sixth argument after s, which is true
            // instead of false. Arms 1, 2 and 3 pass identical arguments, so they give equal
            // results for the same state.
            case 0: {
                DeliveryRejectionViewState s = (DeliveryRejectionViewState) this.receiver;
                // result goes to AppUtils.throwIfFailed before the new state is built; if that
                // call throws, no copy is made or returned.
                AppUtils.throwIfFailed(result);
                return DeliveryRejectionViewState.copy(s, null, null, null, null, false, true, null, false, false, false, 4063);
            }
            case 1: {
                DeliveryRejectionViewState s = (DeliveryRejectionViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return DeliveryRejectionViewState.copy(s, null, null, null, null, false, false, null, false, false, false, 4063);
            }
            case 2: {
                DeliveryRejectionViewState s = (DeliveryRejectionViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return DeliveryRejectionViewState.copy(s, null, null, null, null, false, false, null, false, false, false, 4063);
            }
            case 3: {
                DeliveryRejectionViewState s = (DeliveryRejectionViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return DeliveryRejectionViewState.copy(s, null, null, null, null, false, false, null, false, false, false, 4063);
            }
            // Arms 4 and 6 pass the same arguments with trailing 65527. Arm 5 differs only in
            // passing 65471.
            case 4: {
                OdometerViewState s = (OdometerViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return OdometerViewState.copy(s, false, null, null, false, 0, false, null, null, false, null, null, null, null, null, null, 65527);
            }
            case 5: {
                OdometerViewState s = (OdometerViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return OdometerViewState.copy(s, false, null, null, false, 0, false, null, null, false, null, null, null, null, null, null, 65471);
            }
            case 6: {
                OdometerViewState s = (OdometerViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return OdometerViewState.copy(s, false, null, null, false, 0, false, null, null, false, null, null, null, null, null, null, 65527);
            }
            // Arms 7 and 8 both set scanInput to the empty string through setValue. The
            // ScannerScreenState object stays the same; only the value in its holder changes.
            case 7: {
                ScannerScreenState s = (ScannerScreenState) this.receiver;
                AppUtils.throwIfFailed(result);
                s.scanInput.setValue("");
                return unit;
            }
            case 8: {
                ScannerScreenState s = (ScannerScreenState) this.receiver;
                AppUtils.throwIfFailed(result);
                s.scanInput.setValue("");
                return unit;
            }
            // Stores a new ProblemBsViewState in the problemBs holder.
            case 9: {
                ScannerScreenState s = (ScannerScreenState) this.receiver;
                AppUtils.throwIfFailed(result);
                s.problemBs.setValue(new ProblemBsViewState());
                return unit;
            }
            // Arms 10, 11 and 12 all set problemBs to null, replacing whatever arm 9 stored.
            case 10: {
                ScannerScreenState s = (ScannerScreenState) this.receiver;
                AppUtils.throwIfFailed(result);
                s.problemBs.setValue(null);
                return unit;
            }
            case 11: {
                ScannerScreenState s = (ScannerScreenState) this.receiver;
                AppUtils.throwIfFailed(result);
                s.problemBs.setValue(null);
                return unit;
            }
            case 12: {
                ScannerScreenState s = (ScannerScreenState) this.receiver;
                AppUtils.throwIfFailed(result);
                s.problemBs.setValue(null);
                return unit;
            }
            // The copy gets EmptyList.INSTANCE as its list argument, null before it and 1 as the
            // trailing int.
            case 13: {
                AddAssistantViewState s = (AddAssistantViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return AddAssistantViewState.copy(s, null, EmptyList.INSTANCE, 1);
            }
            // Builds a new screen state instead of copying the old one. Only the nested message is
            // copied, with trailing 95, and that copy is wrapped in a fresh
            // NotificationSectionMessageScreenViewState.
            case 14: {
                NotificationSectionMessageScreenViewState s = (NotificationSectionMessageScreenViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                // s.message comes from the receiver, so the receiver must already hold the section
                // being copied.
                NotificationSectionMessageViewState section = NotificationSectionMessageViewState.copy(s.message, null, null, null, 95);
                return new NotificationSectionMessageScreenViewState(section);
            }
            // Arm 15 passes no explicit replacement value. Its result depends only on s and the
            // trailing 32703, which arm 25 also uses.
            case 15: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, null, null, null, null, null, 0, false, null, false, false, false, false, 32703);
            }
            // Arms 16 to 18, 20 to 23 and the default share trailing 32759. They differ only in
            // the office status in the fourth argument after s: OfficeStatusPending in 16,
            // OfficeStatusError in 22 and 23, and OfficeStatusIdle in the rest.
            case 16: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, OfficeStatusPending.INSTANCE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            }
            case 17: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, OfficeStatusIdle.INSTANCE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            }
            case 18: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, OfficeStatusIdle.INSTANCE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            }
            // Arms 19, 24, 26 and 28 pass the empty string as the eighth argument after s. Arm 19
            // uses trailing 32575. Arms 24, 26 and 28 use 32319, so they return equal results for
            // the same state.
            case 19: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, null, null, null, null, "", 0, false, null, false, false, false, false, 32575);
            }
            case 20: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, OfficeStatusIdle.INSTANCE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            }
            case 21: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, OfficeStatusIdle.INSTANCE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            }
            case 22: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, OfficeStatusError.INSTANCE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            }
            case 23: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, OfficeStatusError.INSTANCE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            }
            case 24: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, null, null, null, null, "", 0, false, null, false, false, false, false, 32319);
            }
            // Arm 25 passes OfficeAction.INPUT_GEO_CODE as the seventh argument after s, with
            // trailing 32703, the same int as arm 15.
            case 25: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, null, null, null, OfficeAction.INPUT_GEO_CODE, null, 0, false, null, false, false, false, false, 32703);
            }
            case 26: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, null, null, null, null, "", 0, false, null, false, false, false, false, 32319);
            }
            // Arm 27 is the only arm that passes two replacements together: OfficeStatusIdle as
            // the fourth argument after s and OfficeAction.GEO_NOT_FOUND as the seventh, with
            // trailing 32695.
            case 27: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                OfficeAction officeAction = OfficeAction.GEO_NOT_FOUND;
                return PupToScUnloadingViewState.copy(s, 0L, null, null, OfficeStatusIdle.INSTANCE, null, null, officeAction, null, 0, false, null, false, false, false, false, 32695);
            }
            case 28: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, null, null, null, null, "", 0, false, null, false, false, false, false, 32319);
            }
            // Runs for 29 and any other index. It passes OfficeStatusIdle with trailing 32759, the
            // same arguments as arms 17, 18, 20 and 21.
            default: {
                PupToScUnloadingViewState s = (PupToScUnloadingViewState) this.receiver;
                AppUtils.throwIfFailed(result);
                return PupToScUnloadingViewState.copy(s, 0L, null, null, OfficeStatusIdle.INSTANCE, null, null, null, null, 0, false, null, false, false, false, false, 32759);
            }
        }
    }
}
