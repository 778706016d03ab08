/*
 * Routes task, timer, session, acceptance, QR and close results into a shared
 * PupLoadingScreenViewModel owner as state updates, flow emissions or effects. Each suspend method
 * acts on that owner alone, and syncTimer also reads and writes the owner's preferences.
 */
package app.booking.state

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import app.courier.model.DynamicQrModel
import app.courier.model.TaskStatus
import app.detail.DetailStateCoroutine
import app.welnovan.ScToPupWaitDeparture
import app.request3.RequestType
import app.scan.StateUpdateLambda
import app.unloading.CoroutineTask
import app.chat.support.SessionSuspendLambda
import kotlinx.coroutines.launch

class ShipmentFlowCoroutine(
    private val owner: PupLoadingScreenViewModel
) {
    suspend fun loadCurrentTask(task: CurrentTask) {
        owner.updateState(
            DetailStateCoroutine(
                task,
                null,
                2
            )
        )
    }

    suspend fun syncTimer(status: CurrentTaskStatus) {
        val remainingTime = status.timeLeft
        val preferences = owner.preferences

        // The start time is stored only once: while it is still zero, the remaining time is
        // positive and the status is in the set returned by hy.e_2.Q.
        if (preferences.startTimeTimer == 0L &&
            remainingTime > 0 &&
            hy.e_2.Q(arrayOf<TaskStatus>()).contains(status.status)
        ) {
            preferences.startTimeTimer = remainingTime
        }

        // This runs when the running-out flag is set but the remaining time has grown past the
        // stored start time.
        if (owner.viewState.value.isGateReserveTimeRunningOut &&
            remainingTime > preferences.startTimeTimer
        ) {
            owner.updateState(
                StateUpdateLambda(
                    2,
                    null,
                    26
                )
            )
        }

        // For example, now 1000 and remaining 300 give timeEnd 1300, which is also emitted; a
        // remaining time of 0 clears timeEnd and emits nothing.
        val endTime = owner.dateFormatter.now() + remainingTime
        preferences.timeEnd = if (remainingTime > 0) endTime else null
        if (remainingTime <= 0) return
        owner.qrScanState.emit(endTime)
    }

    suspend fun handleSession(value: String) {
        owner.updateState(
            SessionSuspendLambda(
                value,
                null,
                1
            )
        )
    }

    suspend fun handleAcceptance(status: TaskStatus) {
        // ACCEPTED sends a LOADING_CLOSE request through ResponseParser; any other status launches
        // a coroutine in viewModelScope instead.
        if (status == TaskStatus.ACCEPTED) {
            ResponseParser.execute(
                RequestType.LOADING_CLOSE,
                LocationResultListener(owner, null, 4),
                CoroutineTask(2, null, 12),
                StartupCoroutine(owner, null, 8)
            )
            return
        }

        owner.viewModelScope.launch(block = StartupCoroutine(owner, null, 9))
    }

    suspend fun updateDynamicQr(model: DynamicQrModel) {
        // A valid model is emitted and loading is set false; an invalid one emits null, sets
        // loading true and shows the load error.
        owner.scanCompleteState.emit(model.takeIf { it.isValid })
        owner.loadingState.emit(!model.isValid)
        owner.dynamicQrState.emit(false)
        if (!model.isValid) {
            PupLoadingScreenViewModel.showQrCodeLoadError(owner)
        }
    }

    suspend fun handleClose(status: CurrentTaskStatus) {
        // PRE_CLOSE_SHIPMENT sends the wait-departure effect and skips proceed.
        if (status.status == TaskStatus.PRE_CLOSE_SHIPMENT) {
            owner.effectSender.send(ScToPupWaitDeparture.INSTANCE)
            return
        }
        owner.coroutineScope.proceed()
    }
}
