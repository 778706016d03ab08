/*
 * Marks a reserve or loading screen state by comparing the current task status with a target
 * status, as a two-argument suspend block. invoke asks create for a fresh instance bound to the
 * receiver state and the continuation, then runs invokeSuspend on it at once. caseId selects one
 * of five state types. Each branch returns a copy of the receiver whose flags come from that
 * comparison, and every other argument is passed as null, zero or false.
 */
package app.checkout.flow;

import async.ResumeHandle;
import common.EmptyResult;
import app.courier.model.CurrentTaskStatus;
import app.courier.model.TaskStatus;
import functions.BinaryFunction;
import app.flow.continuations.ScToPupLoadingViewState;
import app.menu.model.ScToPupToScUnloadingReserveViewState;
import app.reserve.coroutine.ScToScLoadingReserveViewState;
import app.reserve.ScToScUnloadingReserveViewState;
import kotlin.ResultKt;
import suspending.SuspendBlock;

public final class OrderStatusMapper extends SuspendBlock implements BinaryFunction {
    /**
     * create keeps 0 to 3 as they are and maps any other value to 4, which the default branches
     * handle.
     */
    public final int caseId;
    /**
     * Read at the start of invokeSuspend and dereferenced in every branch, so it must be non-null.
     */
    public final CurrentTaskStatus stateInfo;
    /**
     * The status every branch compares against with ==.
     */
    public final TaskStatus targetStatus;
    public Object receiver;

    public OrderStatusMapper(CurrentTaskStatus currentTaskStatus, TaskStatus taskStatus, ResumeHandle continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.stateInfo = currentTaskStatus;
        this.targetStatus = taskStatus;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                return ((OrderStatusMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 1:
                return ((OrderStatusMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 2:
                return ((OrderStatusMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 3:
                return ((OrderStatusMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            default:
                return ((OrderStatusMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
        }
    }


    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        switch (caseId) {
            case 0:
                OrderStatusMapper pupToScUnloadingReserveViewModel$checkState$2 = new OrderStatusMapper(this.stateInfo, this.targetStatus, continuation, 0);
                pupToScUnloadingReserveViewModel$checkState$2.receiver = obj;
                return pupToScUnloadingReserveViewModel$checkState$2;
            case 1:
                OrderStatusMapper scToScLoadingReserveViewModel$checkState$2 = new OrderStatusMapper(this.stateInfo, this.targetStatus, continuation, 1);
                scToScLoadingReserveViewModel$checkState$2.receiver = obj;
                return scToScLoadingReserveViewModel$checkState$2;
            case 2:
                OrderStatusMapper scToScUnloadingReserveViewModel$checkState$2 = new OrderStatusMapper(this.stateInfo, this.targetStatus, continuation, 2);
                scToScUnloadingReserveViewModel$checkState$2.receiver = obj;
                return scToScUnloadingReserveViewModel$checkState$2;
            case 3:
                OrderStatusMapper scToPupLoadingViewModel$checkState$2 = new OrderStatusMapper(this.stateInfo, this.targetStatus, continuation, 3);
                scToPupLoadingViewModel$checkState$2.receiver = obj;
                return scToPupLoadingViewModel$checkState$2;
            default:
                OrderStatusMapper scToPupToScUnloadingReserveViewModel$checkState$2 = new OrderStatusMapper(this.stateInfo, this.targetStatus, continuation, 4);
                scToPupToScUnloadingReserveViewModel$checkState$2.receiver = obj;
                return scToPupToScUnloadingReserveViewModel$checkState$2;
        }
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CurrentTaskStatus currentTaskStatus = this.stateInfo;
        switch (caseId) {
            case 0:
                PupToScUnloadingReserveViewState pupToScUnloadingReserveViewState = (PupToScUnloadingReserveViewState) this.receiver;
                // Throws only if obj holds a failed Result. invoke passes EmptyResult, so the
                // branch goes on.
                ResultKt.throwOnFailure(obj);
                // Only the last boolean carries data: it is true when status equals targetStatus.
                return PupToScUnloadingReserveViewState.copy(pupToScUnloadingReserveViewState, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, false, false, currentTaskStatus.status == this.targetStatus, 65535);
            case 1:
                ScToScLoadingReserveViewState scToScLoadingReserveViewState = (ScToScLoadingReserveViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                TaskStatus taskStatus = currentTaskStatus.status;
                TaskStatus taskStatus2 = this.targetStatus;
                // Sets two opposite flags from one comparison. Status ACCEPTED with target
                // ACCEPTED gives false then true. Any unequal pair gives true then false.
                return ScToScLoadingReserveViewState.copy(scToScLoadingReserveViewState, null, null, 0L, 0L, null, null, 0L, null, null, 0, 0, taskStatus != taskStatus2, false, taskStatus == taskStatus2, false, false, 974847);
            case 2:
                ScToScUnloadingReserveViewState scToScUnloadingReserveViewState = (ScToScUnloadingReserveViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return ScToScUnloadingReserveViewState.copy(scToScUnloadingReserveViewState, null, null, 0L, 0L, null, null, null, 0, null, null, null, null, 0, false, false, false, currentTaskStatus.status == this.targetStatus, 262143);
            case 3:
                ScToPupLoadingViewState scToPupLoadingViewState = (ScToPupLoadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                TaskStatus taskStatus3 = currentTaskStatus.status;
                TaskStatus taskStatus4 = this.targetStatus;
                boolean z = taskStatus3 == taskStatus4;
                // One flag tests the status against ACCEPTED whatever the target is, and z tests
                // it against targetStatus. With status and target both ACCEPTED, both are true.
                // With ACCEPTED and a different target, only the first is true.
                return ScToPupLoadingViewState.copy(scToPupLoadingViewState, null, null, 0L, null, null, 0L, null, null, 0, 0, taskStatus3 == TaskStatus.ACCEPTED, false, false, z, 28671);
            default:
                ScToPupToScUnloadingReserveViewState scToPupToScUnloadingReserveViewState = (ScToPupToScUnloadingReserveViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Same comparison as case 0, applied to ScToPupToScUnloadingReserveViewState.
                return ScToPupToScUnloadingReserveViewState.copy(scToPupToScUnloadingReserveViewState, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, false, false, currentTaskStatus.status == this.targetStatus, 65535);
        }
    }
}
