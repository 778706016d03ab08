/*
 * Turns one set of loaded delivery, task, session and office data into a single DataLoadedEvent
 * for the staff unloading view model. It derives a progress flag and the selected warehouse id,
 * records that id on the view model, and passes the event to the view model's own handleEvent.
 */
package app.checkin

import app.checkout.model.DeliveryInfo
import app.details.TaskTypeDetails
import app.driver.model.MainScreenData
import app.model.UserModel
import app.courier.model.CurrentTask
import app.delivery7.CourierTaskPill
import app.delivery7.DeliveryViewStateCoroutine
import app.delivery7.SelectionTaskTypeViewModel
import app.logistics.entities.OperationStatus
import app.common.state.LoadState
import app.transport2.TransportRequestInfo
import app.session2.SessionStoreState
import app.ui3.ResultState
import app.driver.model.DeliveryKind as Kind
import app.driver.model.TaskStatus as Task
import app.checkin.ScToScUnloadingStaffViewModel as ViewModel

internal suspend fun ViewModel.loadStaffState(
    data: DeliveryInfo?,
    courierTaskQueue: List<Any>,
    hasUncommittedChanges: List<Any>,
    courierTask: CurrentTask?,
    cashOrderFiles: Map<Long, Any>?,
    expectedDate: TransportRequestInfo?,
    syncStatus: LoadState?,
    session: UserModel?,
    selectedOfficeIdAndStatuses: Map<Long, Set<Any>>?,
    offices: ResultState?,
    pickUpPoints: LoadState?,
    courierMode: Boolean
) {
    // Progress is true only when a task exists and its version is 2, so a null task or any other
    // version gives false.
    val isProgress = (courierTask != null && courierTask.version == 2)
    // A null delivery gives 0, and 0 is also the key used to look up the statuses below.
    val warehouseId = data?.id ?: 0L
    selectedWarehouseId = warehouseId
    // The statuses come from the map entry for the warehouse id, and a null map or a missing key
    // gives an empty set.
    handleEvent(
        DataLoadedEvent(
            data = data,
            cashOrderFiles = cashOrderFiles,
            expectedDate = expectedDate,
            syncStatus = syncStatus,
            session = session,
            offices = offices,
            pickUpPoints = pickUpPoints,
            courierMode = courierMode,
            courierTaskQueue = courierTaskQueue,
            hasUncommittedChanges = hasUncommittedChanges,
            isProgress = isProgress,
            shouldShowStatuses = selectedOfficeIdAndStatuses?.get(warehouseId) ?: emptySet()
        )
    )
}
