/*
 * Copies fields of the current task status into one of many screen states, as a two-argument
 * suspend block used for status, queue and timer updates. invoke asks create for a fresh instance
 * bound to the receiver state and the continuation, then runs invokeSuspend on it at once, so the
 * shared stateInfo is only read. caseId picks both the type the receiver is cast to and the status
 * fields that are copied. Each branch returns a new state from that type's static copy.
 */
package app.checkout.flow;

import async.ResumeHandle;
import common.EmptyResult;
import app.courier.model.CurrentTaskStatus;
import app.courier.model.ReserveInfo;
import app.courier.model.ReserveStatus;
import flow.FlowViewState;
import functions.BinaryFunction;
import app.label.RequestLabelKey;
import labels.TimerHint;
import app.flow10.PupToScLoadingViewState;
import app.detail.PupToScUnloadingBrivoDexViewState;
import reserve.queue.BrivoDexViewState;
import app.map2.ScToPupLoadingBrivoDexViewState;
import app.sync3.ScToPupToScUnloadingBrivoDexViewState;
import app.reserve.coroutine.ScToScLoadingReserveViewState;
import app.gate.qr.ScToScLoadingQrViewState;
import app.reserve.ScToScUnloadingReserveViewState;
import app.route.model.ScToScUnloadingBrivoDexViewState;
import kotlin.ResultKt;
import suspending.SuspendBlock;
import app.route4.TimerTransportRequestViewState;

public final class OrderUpdateMapper extends SuspendBlock implements BinaryFunction {
    /**
     * create keeps values 0 to 15 on their own branches. Any other value becomes 16 and goes to
     * the default branch, which builds the timer transport request state.
     */
    public final int caseId;
    /**
     * The only data source for every branch. It is dereferenced without a check, so it must be
     * non-null whenever invokeSuspend runs.
     */
    public final CurrentTaskStatus stateInfo;
    /**
     * Set by create from invoke's first argument. A receiver of the wrong type for caseId throws
     * ClassCastException at the cast in invokeSuspend.
     */
    public Object receiver;

    public OrderUpdateMapper(CurrentTaskStatus currentTaskStatus, ResumeHandle continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.stateInfo = currentTaskStatus;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 1:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 2:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 3:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 4:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 5:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 6:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 7:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 8:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 9:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 10:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 11:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 12:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 13:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 14:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            case 15:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            default:
                return ((OrderUpdateMapper) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
        }
    }


    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        // Each numbered branch passes its own caseId to the new instance, so the new instance
        // takes the same branch in invokeSuspend.
        switch (caseId) {
            case 0:
                OrderUpdateMapper pupToScUnloadingReserveViewModel$subscribeStatusUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 0);
                pupToScUnloadingReserveViewModel$subscribeStatusUpdates$2.receiver = obj;
                return pupToScUnloadingReserveViewModel$subscribeStatusUpdates$2;
            case 1:
                OrderUpdateMapper pupToScUnloadingBrivoDexViewModel$subscribeQueueUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 1);
                pupToScUnloadingBrivoDexViewModel$subscribeQueueUpdates$2.receiver = obj;
                return pupToScUnloadingBrivoDexViewModel$subscribeQueueUpdates$2;
            case 2:
                OrderUpdateMapper pupToScUnloadingBrivoDexViewModel$subscribeStatuses$2 = new OrderUpdateMapper(this.stateInfo, continuation, 2);
                pupToScUnloadingBrivoDexViewModel$subscribeStatuses$2.receiver = obj;
                return pupToScUnloadingBrivoDexViewModel$subscribeStatuses$2;
            case 3:
                OrderUpdateMapper scToScLoadingQrViewModel$awaitStatuses$2 = new OrderUpdateMapper(this.stateInfo, continuation, 3);
                scToScLoadingQrViewModel$awaitStatuses$2.receiver = obj;
                return scToScLoadingQrViewModel$awaitStatuses$2;
            case 4:
                OrderUpdateMapper scToScLoadingReserveViewModel$subscribeTimerUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 4);
                scToScLoadingReserveViewModel$subscribeTimerUpdates$2.receiver = obj;
                return scToScLoadingReserveViewModel$subscribeTimerUpdates$2;
            case 5:
                OrderUpdateMapper flowViewModel$subscribeStatusUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 5);
                flowViewModel$subscribeStatusUpdates$2.receiver = obj;
                return flowViewModel$subscribeStatusUpdates$2;
            case 6:
                OrderUpdateMapper scToScUnloadingReserveViewModel$subscribeTimerUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 6);
                scToScUnloadingReserveViewModel$subscribeTimerUpdates$2.receiver = obj;
                return scToScUnloadingReserveViewModel$subscribeTimerUpdates$2;
            case 7:
                OrderUpdateMapper brivoDexViewModel$updateState$2 = new OrderUpdateMapper(this.stateInfo, continuation, 7);
                brivoDexViewModel$updateState$2.receiver = obj;
                return brivoDexViewModel$updateState$2;
            case 8:
                OrderUpdateMapper scToScUnloadingBrivoDexViewModel$subscribeStatusUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 8);
                scToScUnloadingBrivoDexViewModel$subscribeStatusUpdates$2.receiver = obj;
                return scToScUnloadingBrivoDexViewModel$subscribeStatusUpdates$2;
            case 9:
                OrderUpdateMapper scToScUnloadingBrivoDexViewModel$subscribeQueueUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 9);
                scToScUnloadingBrivoDexViewModel$subscribeQueueUpdates$2.receiver = obj;
                return scToScUnloadingBrivoDexViewModel$subscribeQueueUpdates$2;
            case 10:
                OrderUpdateMapper scToScUnloadingBrivoDexViewModel$subscribeStatuses$2 = new OrderUpdateMapper(this.stateInfo, continuation, 10);
                scToScUnloadingBrivoDexViewModel$subscribeStatuses$2.receiver = obj;
                return scToScUnloadingBrivoDexViewModel$subscribeStatuses$2;
            case 11:
                OrderUpdateMapper scToPupLoadingBrivoDexViewModel$subscribeStatusUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 11);
                scToPupLoadingBrivoDexViewModel$subscribeStatusUpdates$2.receiver = obj;
                return scToPupLoadingBrivoDexViewModel$subscribeStatusUpdates$2;
            case 12:
                OrderUpdateMapper scToPupLoadingBrivoDexViewModel$subscribeQueueUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 12);
                scToPupLoadingBrivoDexViewModel$subscribeQueueUpdates$2.receiver = obj;
                return scToPupLoadingBrivoDexViewModel$subscribeQueueUpdates$2;
            case 13:
                OrderUpdateMapper pupToScLoadingViewModel$subscribeTimerUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 13);
                pupToScLoadingViewModel$subscribeTimerUpdates$2.receiver = obj;
                return pupToScLoadingViewModel$subscribeTimerUpdates$2;
            case 14:
                OrderUpdateMapper scToPupToScUnloadingBrivoDexViewModel$subscribeStatusUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 14);
                scToPupToScUnloadingBrivoDexViewModel$subscribeStatusUpdates$2.receiver = obj;
                return scToPupToScUnloadingBrivoDexViewModel$subscribeStatusUpdates$2;
            case 15:
                OrderUpdateMapper scToPupToScUnloadingBrivoDexViewModel$subscribeQueueUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 15);
                scToPupToScUnloadingBrivoDexViewModel$subscribeQueueUpdates$2.receiver = obj;
                return scToPupToScUnloadingBrivoDexViewModel$subscribeQueueUpdates$2;
            default:
                OrderUpdateMapper timeViewModel$subscribeTimerUpdates$2 = new OrderUpdateMapper(this.stateInfo, continuation, 16);
                timeViewModel$subscribeTimerUpdates$2.receiver = obj;
                return timeViewModel$subscribeTimerUpdates$2;
        }
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // Read once here. The branches take status, timeLeft, reserveInfo, reserveStatus or
        // canStopReserveTimer from it.
        CurrentTaskStatus currentTaskStatus = this.stateInfo;
        switch (caseId) {
            case 0:
                PupToScUnloadingReserveViewState pupToScUnloadingReserveViewState = (PupToScUnloadingReserveViewState) this.receiver;
                // throwOnFailure throws only when obj is a failed Result. invoke passes
                // EmptyResult, so every branch goes on to build its state.
                ResultKt.throwOnFailure(obj);
                // Timer update. timeLeft is boxed into a Long for this state type, whereas cases 4
                // and 6 pass it as a primitive long.
                long j = currentTaskStatus.timeLeft;
                return PupToScUnloadingReserveViewState.copy(pupToScUnloadingReserveViewState, null, null, 0L, new Long(j), null, 0L, null, false, null, null, null, 0, false, false, false, false, 131063);
            case 1:
                PupToScUnloadingBrivoDexViewState pupToScUnloadingBrivoDexViewState = (PupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Status update: label ArriveAt, the third flag true, queue place 0 and the task
                // status. Cases 8, 11 and 14 set the same values on their own state types.
                return PupToScUnloadingBrivoDexViewState.copy(pupToScUnloadingBrivoDexViewState, null, null, null, RequestLabelKey.ArriveAt, false, false, true, false, 0, currentTaskStatus.status, 1591);
            case 2:
                PupToScUnloadingBrivoDexViewState pupToScUnloadingBrivoDexViewState2 = (PupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                ReserveInfo reserveInfo = currentTaskStatus.reserveInfo;
                // Queue update: hint TimerHintInQueue, the fourth flag true instead of the third,
                // and the queue place from reserveInfo. Example: inQueuePlace 3 gives 3, and with
                // no reserveInfo the place is 0 rather than an exception. Cases 9, 12 and 15
                // repeat this on their own types.
                return PupToScUnloadingBrivoDexViewState.copy(pupToScUnloadingBrivoDexViewState2, null, null, null, TimerHint.TimerHintInQueue, false, false, false, true, reserveInfo != null ? reserveInfo.inQueuePlace : 0, currentTaskStatus.status, 1591);
            case 3:
                ScToScLoadingQrViewState scToScLoadingQrViewState = (ScToScLoadingQrViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Only canStopReserveTimer is taken from the status; every other argument is a
                // default value.
                return ScToScLoadingQrViewState.copy(scToScLoadingQrViewState, false, false, false, false, null, null, null, null, null, false, null, null, 0L, null, currentTaskStatus.canStopReserveTimer, false, 786431);
            case 4:
                ScToScLoadingReserveViewState scToScLoadingReserveViewState = (ScToScLoadingReserveViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // The same timeLeft that case 0 boxes, passed here as a primitive long.
                return ScToScLoadingReserveViewState.copy(scToScLoadingReserveViewState, null, null, 0L, currentTaskStatus.timeLeft, null, null, 0L, null, null, 0, 0, false, false, false, false, false, 1048567);
            case 5:
                FlowViewState flowViewState = (FlowViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // The true flag and the task status are the only values set; the rest are
                // defaults.
                return FlowViewState.copy(flowViewState, null, null, null, null, false, false, false, false, 0, true, currentTaskStatus.status, false, false, false, false, false, null, 0L, null, null, null, 4191551);
            case 6:
                ScToScUnloadingReserveViewState scToScUnloadingReserveViewState = (ScToScUnloadingReserveViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Timer update for ScToScUnloadingReserveViewState, with timeLeft in the same
                // argument slot as case 4.
                return ScToScUnloadingReserveViewState.copy(scToScUnloadingReserveViewState, null, null, 0L, currentTaskStatus.timeLeft, null, null, null, 0, null, null, null, null, 0, false, false, false, false, 524279);
            case 7:
                BrivoDexViewState brivoDexViewState = (BrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                ReserveInfo reserveInfo2 = currentTaskStatus.reserveInfo;
                // Like the queue branches, but on BrivoDexViewState. The hint and queue place are
                // set and no task status is passed. A missing reserveInfo gives place 0.
                return BrivoDexViewState.copy(brivoDexViewState, null, null, null, TimerHint.TimerHintInQueue, false, true, reserveInfo2 != null ? reserveInfo2.inQueuePlace : 0, null, false, false, false, null, 16263);
            case 8:
                ScToScUnloadingBrivoDexViewState scToScUnloadingBrivoDexViewState = (ScToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return ScToScUnloadingBrivoDexViewState.copy(scToScUnloadingBrivoDexViewState, null, null, null, RequestLabelKey.ArriveAt, false, false, true, false, 0, currentTaskStatus.status, null, null, null, false, 62519);
            case 9:
                ScToScUnloadingBrivoDexViewState scToScUnloadingBrivoDexViewState2 = (ScToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                ReserveInfo reserveInfo3 = currentTaskStatus.reserveInfo;
                return ScToScUnloadingBrivoDexViewState.copy(scToScUnloadingBrivoDexViewState2, null, null, null, TimerHint.TimerHintInQueue, false, false, false, true, reserveInfo3 != null ? reserveInfo3.inQueuePlace : 0, currentTaskStatus.status, null, null, null, false, 62519);
            case 10:
                ScToScUnloadingBrivoDexViewState scToScUnloadingBrivoDexViewState3 = (ScToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Passes the status without a label, unlike case 8 on the same type, and with the
                // fourth flag true and queue place 0.
                return ScToScUnloadingBrivoDexViewState.copy(scToScUnloadingBrivoDexViewState3, null, null, null, null, false, false, false, true, 0, currentTaskStatus.status, null, null, null, false, 62783);
            case 11:
                ScToPupLoadingBrivoDexViewState scToPupLoadingBrivoDexViewState = (ScToPupLoadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return ScToPupLoadingBrivoDexViewState.copy(scToPupLoadingBrivoDexViewState, null, null, null, RequestLabelKey.ArriveAt, false, false, true, false, 0, currentTaskStatus.status, 1591);
            case 12:
                ScToPupLoadingBrivoDexViewState scToPupLoadingBrivoDexViewState2 = (ScToPupLoadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                ReserveInfo reserveInfo4 = currentTaskStatus.reserveInfo;
                return ScToPupLoadingBrivoDexViewState.copy(scToPupLoadingBrivoDexViewState2, null, null, null, TimerHint.TimerHintInQueue, false, false, false, true, reserveInfo4 != null ? reserveInfo4.inQueuePlace : 0, currentTaskStatus.status, 1591);
            case 13:
                PupToScLoadingViewState pupToScLoadingViewState = (PupToScLoadingViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                long j2 = currentTaskStatus.timeLeft;
                // timeLeft boxed into a Long, as in case 0, for the pup-to-sc loading state.
                return PupToScLoadingViewState.copy(pupToScLoadingViewState, null, null, null, false, null, false, null, false, 0L, new Long(j2), false, false, null, false, false, false, 130047);
            case 14:
                ScToPupToScUnloadingBrivoDexViewState scToPupToScUnloadingBrivoDexViewState = (ScToPupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                return ScToPupToScUnloadingBrivoDexViewState.copy(scToPupToScUnloadingBrivoDexViewState, null, null, null, RequestLabelKey.ArriveAt, false, false, true, false, 0, currentTaskStatus.status, 1591);
            case 15:
                ScToPupToScUnloadingBrivoDexViewState scToPupToScUnloadingBrivoDexViewState2 = (ScToPupToScUnloadingBrivoDexViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                ReserveInfo reserveInfo5 = currentTaskStatus.reserveInfo;
                return ScToPupToScUnloadingBrivoDexViewState.copy(scToPupToScUnloadingBrivoDexViewState2, null, null, null, TimerHint.TimerHintInQueue, false, false, false, true, reserveInfo5 != null ? reserveInfo5.inQueuePlace : 0, currentTaskStatus.status, 1591);
            default:
                TimerTransportRequestViewState timerTransportRequestViewState = (TimerTransportRequestViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                ReserveInfo reserveInfo6 = currentTaskStatus.reserveInfo;
                // A missing reserveInfo or bookId gives an empty book id, never null.
                String str = reserveInfo6 != null ? reserveInfo6.bookId : null;
                if (str == null) {
                    str = "";
                }
                ReserveStatus reserveStatus = currentTaskStatus.reserveStatus;
                // Both flags come from one reserveStatus value, so at most one is true. Example:
                // QUEUE with inQueuePlace 3 gives false, true, 3. PRE_RESERVED gives true, false
                // and the place. Any other status gives two false flags.
                return TimerTransportRequestViewState.copy(timerTransportRequestViewState, false, false, str, null, null, null, reserveStatus == ReserveStatus.PRE_RESERVED, reserveStatus == ReserveStatus.QUEUE, reserveInfo6 != null ? reserveInfo6.inQueuePlace : 0, 59);
        }
    }
}
