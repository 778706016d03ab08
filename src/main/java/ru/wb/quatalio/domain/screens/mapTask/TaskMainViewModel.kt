/*
 * Holds the map screen's state for picking offices and warehouses for a task and changes it only
 * through updateState on a TaskMainViewState. The reducer sends filter and back intents to state
 * changes and zoom intents to the map. Public show methods open one bottom sheet each. The two
 * clearBasket methods first set the self-choice wrapper's visibility and then open a sheet.
 * exchangeRequest calls the customers service.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewAction
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.res.getTaskTitle
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.ui.components.TaskTypeItem

class TaskMainViewModel(services: ServicesContract) :
    BaseViewModel<TaskMainViewState>(services, TaskMainViewState()) {

    /** The intents of the map's float buttons and of the gate filter rows. */
    override suspend fun reducer(viewIntent: ViewIntent) = when (viewIntent) {
        is MapTaskViewIntent.OnChangeFilter -> onChangeFilter(viewIntent.filter)
        // The gates are recomputed from the state returned by resetFilterUpdate, so they reflect
        // the cleared filter rather than the old one.
        MapTaskViewIntent.OnClickResetFilter -> updateState {
            resetFilterUpdate(it).run { copy(gates = getActualFilters(), isShowResetFilterButton = false) }
        }
        MapTaskViewIntent.OnClickBack -> updateState { navigateToSelectWarehouseState(it) }
        // Zoom intents leave the state unchanged and only pass an action to the map.
        MapTaskViewIntent.OnZoomPlusClick -> launchAction(WBMapViewAction.ZoomPlus)
        MapTaskViewIntent.OnZoomMinusClick -> launchAction(WBMapViewAction.ZoomMinus)
        else -> Unit
    }

    /** A gate row's new check joins or leaves the gate filter; the reset button shows while any is set. */
    private suspend fun onChangeFilter(filter: FilterByGate) = updateState { state ->
        val filters = if (filter.checked) state.filters + filter.gate else state.filters - filter.gate
        // getActualFilters runs on a copy that already holds the new set, because state still has
        // the old one. For example, with {A} set, checking B gives {A, B}, and the gates come from
        // {A, B}.
        onChangeFilterState(state, filters, state.copy(filters = filters).getActualFilters())
            .copy(isShowResetFilterButton = filters.isNotEmpty())
    }

    suspend fun onShowSelectOffice(office: OfficeItem.Office) =
        updateState { showBottomSheetReducer(it, BottomSheetContent.SelectOffice(office = office)) }

    /** The warehouse's sheet: the task type's title, the address, and the task type's ways to take work there. */
    suspend fun onShowSelectWarehouse(warehouse: OfficeItem.Warehouse) = updateState {
        // This when is used as a value and has no else branch, so it must have a branch for every
        // TaskType.
        val taskItems = when (it.taskType) {
            TaskType.FROM_WAREHOUSE -> listOf(TaskTypeItem.FromWarehouseReadyTask, TaskTypeItem.FromWarehouseSelfSelection)
            TaskType.TO_WAREHOUSE -> listOf(TaskTypeItem.ToWarehouseChooseWarehouseAndPickUpPoints)
            TaskType.SC_SC -> listOf(TaskTypeItem.ScToScReadyTask, TaskTypeItem.ScToScSelfSelection, TaskTypeItem.ScToScTransportRequest)
        }
        val title = string(getTaskTitle(it.taskType))
        // The warehouse's own address is passed alongside the warehouse into the sheet content.
        showBottomSheetReducer(it, BottomSheetContent.SelectWarehouse(warehouse, taskItems, title, warehouse.item.address))
    }

    suspend fun onShowClearBasketAndAddTarget(deliveryOfficeName: String, dstOffice: OfficeItem.Office) = updateState {
        // deliveryOfficeName becomes the sheet's basketGate.
        showBottomSheetReducer(it, BottomSheetContent.ClearBasketAndAddTarget(basketGate = deliveryOfficeName, office = dstOffice))
    }

    suspend fun onDismissBottomSheet() = updateState { onDismissBottomSheetState(it) }

    suspend fun clearBasketAndAddTargetShow(office: OfficeItem.Office, show: Boolean) {
        updateState { copy(isVisibleSelfChoiceWrapper = show) }
        // The office sheet gets a copy whose state list has every DISABLE entry removed.
        onShowSelectOffice(office.copy(state = office.state.filter { it != OfficeItem.Office.State.DISABLE }))
    }

    suspend fun clearBasketAndSelectWarehouse(warehouse: OfficeItem.Warehouse, show: Boolean) {
        updateState { copy(isVisibleSelfChoiceWrapper = show) }
        onShowSelectWarehouse(warehouse)
    }

    suspend fun exchangeRequest(): ServerResponse<Unit> {
        // The service's response is returned to the caller unchanged, and the snackbar is shown
        // once the call returns.
        return services.customers.exchangeRequest().also {
            showSnackbar("Вы успешно вышли на биржу вакансий")
        }
    }

    suspend fun navigateToSelectOffices(selectWarehouse: OfficeItem.Warehouse, offices: List<Office.SmallOffice>) {
        // The office list and the navigation state change in a single update.
        updateState {
            copy(
                offices = offices,
                navState = NavMapState.Offices(selectWarehouse)
            )
        }
    }
}
