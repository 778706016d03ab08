/*
 * Handles request results for the loading-staff view model as a one-argument suspend callback,
 * where the variant decides how the untyped value is cast and applied. Each branch casts to the
 * type it expects, so a callback must be paired with a request that yields that type or the cast
 * throws. Branches push results back by updating state, emitting on the view model's flows or
 * starting follow-up requests. Their success handlers are further RefuelCoroutine instances:
 * variant 9 chains to 8, and 11 chains to 5.
 */
package app.fuel2

import analytics.Partner
import analytics.Reason
import analytics.Screen
import events.UiEvent
import fuel.FuelStatus
import fuelstations.ShowFuelStationsAction
import gate.GateEvent
import gate.GateEventSelected
import gatereserve.ReserveGateFailure
import app.request3.RequestType
import reporting.reportResult
import app.request.executeRequest
import results.LoadingResult
import app.checkout.model.ShipmentModel
import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus
import task.TaskInfo
import task.TaskStatusType
import taskinfo.TaskInfoUpdate
import text.TextUpdate

class RefuelCoroutine(
    private val controller: ScToScLoadingStaffViewModel,
    private val variant: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val task = value as CurrentTask
                controller.staffRepository.copy(task)
            }
            1 -> {
                val line = value as CurrentTaskStatus
                controller.staffRepository.resolveTimeWindow(line)
                if (listOf<TaskStatusType>().contains(line.status)) {
                    controller.handleTaskStatus(line)
                }
            }
            2 -> {
                val event = value as GateEvent
                controller.handleGateEvent(event, false)
            }
            3 -> {
                val result = value as LoadingResult
                // Hides the progress indicator before reporting, so it is cleared whatever the
                // result holds.
                controller.progressVisible.value = false
                reportResult(result)
            }
            4 -> {
                val status = value as FuelStatus
                val refuelAtSource = status.refuelAtSource
                val refuelRequired = status.refuelRequired
                val refuelLiters = status.refuelLiters
                // The flags are checked in priority order: refuel at source, then liters, then
                // required. Each branch assigns all four vals, so they are definitely assigned
                // below. For example, refuelAtSource null with refuelLiters true gives reason
                // NeedToRefuel, sub-reason NeedToRefuelLiterSub and no partner.
                val screen: Screen
                val partner: Partner?
                val reason: Reason?
                val subReason: Reason?
                if (refuelAtSource == true) {
                    screen = Screen.FuelStationsAlongWay
                    partner = Partner.AZSWB
                    reason = Reason.NeedToRefuelSrc
                    subReason = null
                } else if (refuelLiters == true) {
                    screen = Screen.FuelStationsAlongWay
                    reason = Reason.NeedToRefuel
                    subReason = Reason.NeedToRefuelLiterSub
                    partner = null
                } else if (refuelRequired != true) {
                    screen = Screen.FuelStationsAlongWay
                    partner = null
                    reason = null
                    subReason = null
                } else {
                    screen = Screen.FuelStationsAlongWay
                    reason = Reason.NeedToRefuel
                    subReason = Reason.NeedToRefuelSub
                    partner = null
                }
                // Only the third branch fails this test, so no fuel-station action is shown when
                // refuelRequired is not true and neither other flag is true.
                if (status.refuelAtSource == true || refuelLiters == true || refuelRequired == true) {
                    controller.updateState(ShowFuelStationsAction(screen, partner, reason, subReason, status, null, 3))
                }
            }
            5 -> {
                val line = value as CurrentTaskStatus
                controller.handleTaskStatus(line)
            }
            6 -> {
                val event = value as UiEvent
                controller.uiEvents.emit(event)
            }
            7 -> {
                val info = value as TaskInfo
                // A closed task is published as null so observers see no active task. The state
                // update still gets the full info, and loading finishes only after it.
                controller.activeTaskInfo.emit(if (info.isOpen) info else null)
                controller.updateState(TaskInfoUpdate(info, null, 2))
                if (!info.isOpen) {
                    controller.finishLoading()
                }
            }
            8 -> {
                val text = value as String?
                controller.updateState(TextUpdate(text, null, 20))
            }
            9 -> {
                // Starts a follow-up request whose text result is applied by variant 8 under code
                // 20. This value is applied under 21, and a null or blank text also finishes
                // loading.
                val text = value as String?
                executeRequest(
                    request = StaffRequest(controller, null, 8),
                    onSuccess = RefuelCoroutine(controller, 8),
                )
                controller.updateState(TextUpdate(text, null, 21))
                if (text.isNullOrBlank()) {
                    controller.finishLoading()
                }
            }
            10 -> {
                val text = value as String?
                controller.updateState(TextUpdate(text, null, 22))
            }
            11 -> {
                val event = value as GateEvent
                // A selected gate with reservation enabled first goes through a reserve-gate
                // request. Success is handled by variant 5 and failure by ReserveGateFailure. Any
                // other event goes straight to handleGateEvent with true, unlike variant 2, which
                // passes false.
                if (controller.reserveGateEnabled && event is GateEventSelected) {
                    executeRequest(
                        RequestType.REQUEST_RESERVE_GATE,
                        StaffRequest(controller, null, 4),
                        ReserveGateFailure(controller, event, null, 9),
                        RefuelCoroutine(controller, 5),
                    )
                } else {
                    controller.handleGateEvent(event, true)
                }
            }
            else -> {
                val shipments = value as List<*>
                // Only the first element is checked. An empty list yields null, so nothing is
                // updated, and a non-ShipmentModel element makes the cast throw.
                val shipment = shipments.firstOrNull() as ShipmentModel?
                if (shipment?.closeDt != null) {
                    controller.updateState(QrCodeLoadFailedUpdate(2, null, 1))
                }
            }
        }
    }
}
