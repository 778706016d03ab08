/*
 * Builds the delivery selection screen's view state from main screen data and the flags passed in.
 * Active tasks feed two derived values: whether an assigned seller-to-warehouse move started
 * today, and courier-delivery pills sorted by route point count. All of it goes into one
 * DeliveryViewStateCoroutine given to updateState.
 */
package app.checkin

import app.details.TaskTypeDetails
import app.driver.model.MainScreenData
import app.courier.model.CurrentTask
import app.delivery7.CourierTaskPillVS as CourierTaskPill
import app.delivery7.DeliveryViewStateCoroutine
import app.delivery7.SelectionTaskTypeViewModel
import app.model3.TaskAction
import app.driver.model.ActiveTask
import app.common.state.LoadState
import app.session2.SessionStoreState
import app.driver.model.DeliveryKind
import app.driver.model.TaskStatus

internal suspend fun SelectionTaskTypeViewModel.loadMainScreen(
    mainScreen: MainScreenData?,
    hasNewBoard: Boolean,
    showProductBoard: CurrentTask?,
    showBoardBackButton: LoadState,
    showBoardMenuButton: LoadState,
    showSkipProductTabsDialog: LoadState,
    dtTasks: TaskTypeDetails?,
    cbTask: SessionStoreState,
    operationStatus: TaskAction?,
    showTaskPriceAddDialog: LoadState,
    courier: Map<String, Any>,
    requestedPlaceParts: List<Any>
) {
    // Only ASSIGNED tasks are checked for today's move; the list is null when mainScreen or its
    // active tasks are null.
    val warehouseMovingInValue = (mainScreen?.activeTasks as List<ActiveTask>?)?.filter { it.status == TaskStatus.ASSIGNED }
    val hasOpenRentalSections = mainScreen?.isRentalDriver == true
    // A warehouse move counts as today's when it starts after the beginning of the current UTC day
    val isTodayWarehouseMoving = warehouseMovingInValue?.find {
        // Integer division then multiplication drops the time of day: at 90000000 ms the day
        // starts at 86400000, so a move started at 87000000 counts and one at 80000000 does not; a
        // missing startedAt gives false.
        it.deliveryType == DeliveryKind.SELLER_TO_WAREHOUSE
    }?.startedAt?.let { it > taskTypeRepository.currentTimeMillis() / 86400000L * 86400000L } == true
    val deliveryTasksList = mainScreen?.activeTasks as List<ActiveTask>? ?: emptyList()
    // A missing or non-numeric routePointsLen counts as 0, both for sorting and in the pill.
    val courierDeliveryList = deliveryTasksList
        .filter { it.deliveryType == DeliveryKind.COURIER_DELIVERY }
        .sortedBy { it.routePointsLen?.toIntOrNull() ?: 0 }
        .map {
            CourierTaskPill(
                routePointsLen = it.routePointsLen?.toIntOrNull() ?: 0,
                startedAt = it.startedAt,
                shipmentId = it.shipmentId,
                routeType = it.routeType
            )
        }

    updateState(
        DeliveryViewStateCoroutine(
            mainScreen,
            deliveryTasksList.find {
                it.deliveryType == DeliveryKind.COURIER_DELIVERY
            },
            showBoardMenuButton,
            showBoardBackButton,
            showSkipProductTabsDialog,
            showTaskPriceAddDialog,
            cbTask,
            this,
            hasOpenRentalSections,
            hasNewBoard,
            dtTasks,
            courierDeliveryList,
            courier,
            operationStatus,
            requestedPlaceParts,
            showProductBoard,
            deliveryTasksList,
            isTodayWarehouseMoving
        )
    )
}
