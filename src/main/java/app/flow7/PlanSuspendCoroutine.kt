/*
 * Builds a new screen state from observed values and passes it to the owner's updateState. For a
 * ReserveViewModel it totals boxes from task orders and from delivery shipments. It then picks a
 * ShipmentViewModel state when delivery info exists, or else a StateBuilderLambda state built from
 * the task. For a DriverLicenseViewModel it passes its arguments unchanged into a
 * LoadStepContinuation. The owner is cast on each call, so an owner of the wrong type throws.
 */
package app.flow7

import app.checkout.model.DeliveryInfo
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.driverlicense.DriverLicenseViewModel
import app.flow5.LoadStepContinuation
import app.model.Country
import app.offer2.StateBuilderLambda
import route.ScreenMode
import app.schedule.DayOfWeekCode

class PlanSuspendCoroutine(private val owner: Any, private val caseIndex: Int) {
    suspend operator fun invoke(
        screenMode: ScreenMode?,
        currentTask: CurrentTask?,
        deliveryInfo: DeliveryInfo?,
        inProgress: Boolean,
        pauseState: LoadState?,
        statusState: LoadState?,
    ) {
        // Only an else branch exists, so every caseIndex takes the same path.
        when (caseIndex) {
            else -> {
                owner as ReserveViewModel
                // Set while either request state is still the default one
                val isDefault = pauseState == DefaultSetting || statusState == DefaultSetting; var taskBoxCount = 0; var deliveryBoxCount = 0
                // Orders with a null boxesCount add zero, so counts of 2, null and 3 give 5.
                currentTask?.orders?.forEach { order -> taskBoxCount += order.boxesCount ?: 0 }
                deliveryInfo?.shipments?.forEach { shipment -> deliveryBoxCount += shipment.boxes.size }
                // When both deliveryInfo and currentTask are null, no state update is made.
                if (deliveryInfo != null) owner.updateState(ShipmentViewModel(
                    owner, deliveryInfo, currentTask, deliveryBoxCount, taskBoxCount, screenMode, isDefault, inProgress))
                else if (currentTask != null) owner.updateState(StateBuilderLambda(currentTask, owner, currentTask,
                    screenMode, isDefault, inProgress))
            }
        }
    }
    suspend operator fun invoke(
        country: Country?,
        primaryText: String?,
        dayOfWeek: DayOfWeekCode?,
        secondaryText: String?,
        loadState: LoadState?,
        isEnabled: Boolean,
    ) {
        owner as DriverLicenseViewModel
        owner.updateState(LoadStepContinuation(country, primaryText, dayOfWeek, secondaryText, owner, loadState, isEnabled))
    }
}
