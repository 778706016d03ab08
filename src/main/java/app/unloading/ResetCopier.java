/*
 * Copies a screen state into one that carries a success message from a
 * TransportRequestStatusChangeType.Success. The number given at construction picks the state type:
 * 0 for the unloading view state, 1 for the check-in view state, anything else for the odometer
 * view state. Each branch sets a flag to true and stores the action's messageResId, while its
 * copy$default mask keeps every other field. create and invoke wrap the incoming state in a fresh
 * instance before invokeSuspend runs.
 */
package app.unloading;

import app.checkin.CheckinViewState;
import app.odometer.OdometerViewState;
import app.transportstatus.TransportRequestStatusChangeType;

public final class ResetCopier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $r8$classId;
    /**
     * Shared by every instance made through create; only its messageResId is read.
     */
    public final TransportRequestStatusChangeType.Success $action;
    public java.lang.Object L$0;

    public ResetCopier(TransportRequestStatusChangeType.Success Success, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$action = Success;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                ResetCopier ResetCopier = new ResetCopier(this.$action, continuation, 0);
                ResetCopier.L$0 = obj;
                return ResetCopier;
            case 1:
                ResetCopier ResetCopier2 = new ResetCopier(this.$action, continuation, 1);
                ResetCopier2.L$0 = obj;
                return ResetCopier2;
            default:
                ResetCopier ResetCopier3 = new ResetCopier(this.$action, continuation, 2);
                ResetCopier3.L$0 = obj;
                return ResetCopier3;
        }
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object continuation) {
        switch (this.$r8$classId) {
            case 0:
                // Each branch casts to its own state type, so a mismatched state throws
                // ClassCastException.
                return ((ResetCopier) create((ScToScUnloadingViewState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((ResetCopier) create((CheckinViewState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((ResetCopier) create((OdometerViewState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        java.lang.Object copied;
        switch (this.$r8$classId) {
            case 0:
                ScToScUnloadingViewState state = (ScToScUnloadingViewState) this.L$0;
                i7.u_2.O(obj);
                // Mask 268435071 is all 28 bits minus 384, which clears bits 7 and 8, so only the
                // eighth and ninth parameters, true and messageResId, replace fields.
                copied = ScToScUnloadingViewState.copy$default(state, null, null, null, null, null, null, null, true, this.$action.messageResId, false, null, false, false, null, null, 0L, 0L, false, false, false, null, false, false, false, false, false, false, null, 268435071);
                break;
            case 1:
                CheckinViewState CheckinViewState = (CheckinViewState) this.L$0;
                i7.u_2.O(obj);
                // Same scheme over 20 fields: 1048575 minus 384 leaves bits 7 and 8 clear, so only
                // true and messageResId are applied.
                copied = app.checkin.CheckinViewState.copy$default(CheckinViewState, null, null, null, null, false, null, null, true, this.$action.messageResId, 0L, 0L, null, null, false, false, false, false, false, false, null, 1048191);
                break;
            default:
                OdometerViewState OdometerViewState2 = (OdometerViewState) this.L$0;
                i7.u_2.O(obj);
                // 65535 minus 24 clears bits 3 and 4 of 16, so the fourth and fifth parameters,
                // true and messageResId, are the only changes.
                copied = OdometerViewState.copy$default(OdometerViewState2, false, null, null, true, this.$action.messageResId, false, null, null, false, null, null, null, null, null, null, 65511);
                break;
        }
        return copied;
    }
}
