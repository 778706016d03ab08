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
    // Progress is reported only for a present task whose version is exactly 2; a null task counts
    // as not in progress.
    val isProgress = (courierTask != null && courierTask.version == 2)
    // A missing delivery falls back to id 0, and that same id is used below to look up the
    // statuses.
    val warehouseId = data?.id ?: 0L
    // The selection is stored before the event is handled, so handlers already see the current
    // warehouse.
    selectedWarehouseId = warehouseId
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

internal suspend fun SelectionTaskTypeViewModel.loadMainScreen(
    mainScreen: MainScreenData?,
    hasNewBoard: Boolean,
    showProductBoard: CurrentTask?,
    showBoardBackButton: LoadState?,
    showBoardMenuButton: LoadState?,
    showSkipProductTabsDialog: LoadState?,
    dtTasks: TaskTypeDetails?,
    cbTask: SessionStoreState?,
    operationStatus: OperationStatus?,
    showTaskPriceAddDialog: LoadState?,
    courier: Map<Long, Any>?,
    requestedPlaceParts: List<Any>
) {
    // Only ASSIGNED tasks can count as a warehouse move.
    val warehouseMovingInValue = mainScreen?.activeTasks?.filter { it.status == Task.ASSIGNED }
    val hasOpenRentalSections = mainScreen?.rentalDriver == true
    // A warehouse move counts as today's when it starts after the beginning of the current UTC day
    val isTodayWarehouseMoving = warehouseMovingInValue?.find {
        // Only the first seller-to-warehouse task is checked, and a null start gives false.
        // Flooring to whole days: 90000000 ms / 86400000 * 86400000 = 86400000.
        it.deliveryType == Kind.SELLER_TO_WAREHOUSE
    }?.startedAt?.let { it > timeProvider.currentTimeMillis() / 86400000L * 86400000L } == true
    val deliveryTasksList = mainScreen?.activeTasks ?: emptyList()
    // Pills are ordered by ascending route point count, with a null or non-numeric count treated
    // as 0. The sort is stable, so ties keep their task order.
    val courierDeliveryList = deliveryTasksList
        .filter { it.deliveryType == Kind.COURIER_DELIVERY }
        .sortedBy { it.routePointsLen?.toIntOrNull() ?: 0 }
        .map {
            CourierTaskPill(
                routePointsLen = it.routePointsLen?.toIntOrNull() ?: 0,
                startedAt = it.startedAt,
                shipmentId = it.shipmentId,
                routeType = it.routeType
            )
        }

    handleEvent(
        DeliveryViewStateCoroutine(
            mainScreen,
            deliveryTasksList.find {
                it.deliveryType == Kind.COURIER_DELIVERY
            },
            showBoardMenuButton,
            showBoardBackButton,
            showSkipProductTabsDialog,
            showTaskPriceAddDialog,
            operationStatus,
            this,
            hasOpenRentalSections,
            hasNewBoard,
            dtTasks,
            courierDeliveryList,
            courier,
            cbTask,
            requestedPlaceParts,
            showProductBoard,
            deliveryTasksList,
            isTodayWarehouseMoving
        )
    )
}
