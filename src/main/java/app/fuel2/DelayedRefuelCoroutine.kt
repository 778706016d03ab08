/*
 * Wraps one of six data-loading calls for the loading-staff view model as a no-argument suspend
 * function, picked by variant and given the stored delay value as an argument. Variants 0, 1, 4
 * and the fallback run a request object on the IO dispatcher through withContext. Variants 2 and 3
 * call repository methods directly in the caller's context.
 */
package app.fuel2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loading.LoadingSubmitRequest
import loading.LoadingTaskRequest
import shipmentdata.ShipmentRequest

class DelayedRefuelCoroutine(
    private val controller: ScToScLoadingStaffViewModel,
    private val delay: Long,
    private val variant: Int,
) : suspend () -> Any? {

    /**
     * Variant 4 reads the route, cell and code when invoked, not when constructed, so the request
     * uses whatever the view model holds at that moment. Any variant above 4 falls to the shipment
     * request with 2.
     */
    override suspend fun invoke(): Any? {
        return when (variant) {
            0 -> withContext(Dispatchers.IO, LoadingTaskRequest(controller.loadingRepository, delay, null, 1))
            1 -> withContext(Dispatchers.IO, ShipmentRequest(1, delay, controller.shipmentRepository, null))
            2 -> controller.settingsRepository.fetchItem(delay)
            3 -> controller.loadingRepository.loadTask(null, delay.toString())
            4 -> {
                val repository = controller.loadingRepository
                val routeId = controller.selectedRouteId
                val cellIndex = controller.selectedCellIndex
                // This cast throws ClassCastException if the UI state is not a ScToScLoadingState
                // when variant 4 runs.
                val code = (controller.uiState.value as ScToScLoadingState).code
                withContext(Dispatchers.IO, LoadingSubmitRequest(routeId, cellIndex, code, repository, delay, null))
            }
            else -> withContext(Dispatchers.IO, ShipmentRequest(2, delay, controller.shipmentRepository, null))
        }
    }
}
