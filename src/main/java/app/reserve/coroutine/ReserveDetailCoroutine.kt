/*
 * Projects a possibly absent current task and two load states onto two reserve-screen view states.
 * applyLoading returns a copy of the given state, using empty strings, zero, false or null
 * wherever the task or its parts are missing. applyWait instead writes straight into the
 * observable fields of the state it receives.
 */
package app.reserve.coroutine

import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.courier.model.TaskStatus
import app.delivery.flow.ScToPupWaitDepartureViewState
import app.label.LoadingEvent
import app.cart.model.WarehouseItem
import utils.ListUtils

class ReserveDetailCoroutine(
    private val reserveInfo: CurrentTask?,
    private val firstState: LoadState,
    private val secondState: LoadState
) {

    fun applyLoading(result: ScToScLoadingReserveViewState): ScToScLoadingReserveViewState {
        val task = reserveInfo
        val name: String = task?.name ?: ""
        val routeNum: String? = task?.resolveRouteNum()
        val warehouse: WarehouseItem? = task?.warehouse
        val warehouseId: Long = warehouse?.warehouseItemId ?: 0L
        val address: String = warehouse?.address ?: ""
        // Sums reservedBoxes over all offices, so offices with 2 and 3 boxes give 5. Null offices
        // give 0.
        val reservedBoxes: Int = task?.offices?.sumOf { it.reservedBoxes } ?: 0
        val officesSize: Int = task?.offices?.size ?: 0
        val firstOfficeName: String? = task?.getFirstOfficeName()
        val timerEvent = LoadingEvent.ReserveTime
        // A null task makes both this flag and isAccepted false.
        val isLoading: Boolean = task?.status == TaskStatus.LOADING
        val isAccepted: Boolean = task?.status == TaskStatus.ACCEPTED
        val defaultState = DefaultSetting.DEFAULT
        return result.copy(
            loadingNumber = name,
            routeNum = routeNum,
            offices = officesSize,
            timerSubtext = timerEvent,
            dateTime = reservedBoxes,
            officeId = warehouseId,
            gate = address,
            showCancelConfirm = isLoading,
            officeCount = firstOfficeName,
            countBoxesAll = isAccepted,
            doSubmitEnabled = firstState == defaultState || secondState == defaultState
        )
    }

    fun applyWait(state: ScToPupWaitDepartureViewState) {
        state.gate.value = reserveInfo?.getFirstOfficeName()
        // Takes the route of the office that ListUtils.first returns. It is null when there is no
        // task.
        state.routeId.value = reserveInfo?.let {
            ListUtils.first(it.offices)?.routeId
        }
        val defaultState = DefaultSetting.DEFAULT
        state.closeProgress.value = firstState == defaultState
        state.timerProgress.value = secondState == defaultState
    }

}
