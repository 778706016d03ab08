package app.offer2

import app.action.ItemStatus
import app.address.model.OffersInfo
import app.basket.BasketViewModel
import app.checkout.model.HelperUtils
import app.common.state.LoadState
import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.coroutine3.DepartureViewModel
import app.cart.model.WarehouseItem
import app.delivery.util.ActionList
import app.departure.WarehouseComparator
import app.items.SelectionTypeSearchItemViewState
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.model.LatLng2
import app.model3.SyncData
import app.navigation3.IconLibrary
import app.order.request.RequestStatus2
import app.order.request.Supplier
import app.ui.util.toMarker
import java.util.Locale

class BasketItemsCoroutine(val viewModel: BaseViewModel) {


    suspend operator fun invoke(
        activeTask: Boolean,
        activePartnership: Boolean,
        t: OffersInfo,
        t2: LoadState,
        t3: List<Supplier?>,
        t4: LoadState,
    ) {


        // Each button shows a spinner only while its own request is Loading.
        val c1 = t2 is LoadState.Loading
        val c2 = t4 is LoadState.Loading


        (viewModel as ApiSource).updateState {
            copy(
                isLoadingAcceptButton = c1,
                isLoadingRejectButton = c2,
                isActivePartnership = activePartnership,
                isActiveTask = activeTask,
                offersInfo = t
            )
        }
    }


    suspend operator fun invoke(
        t2: LoadState,
        t3: LoadState,
        t4: LoadState,
        t5: LoadState,
        t6: LoadState,
        t7: List<Supplier>,
    ) {
        // Any ACTIVE supplier raises the payment warning; an empty list emits false.
        val hasActiveOrder = t7.any { supplier -> supplier.status == RequestStatus2.ACTIVE }
        (viewModel as BasketViewModel).paymentWarningFlow.emit(hasActiveOrder)
        (viewModel as BasketViewModel).updateState {
            copy(
                isLoading = t2,
            )
        }


    }


    suspend operator fun invoke(
        currentTask: CurrentTask?,
        t3: List<WarehouseItem>,
        currentMarker: MapPoint?,
        t5: String,
        location: LatLng2?,
        syncData: SyncData,
    ) {

        val selectedWarehouse = currentTask?.warehouse

        val autoWarehouses = ActionList.optionalListOf(selectedWarehouse)

        // Union of the given warehouses and the task's warehouse, deduplicated by id; distinctBy
        // keeps the first occurrence, so an entry from t3 wins over the task's copy.
        val allWarehouses: List<WarehouseItem> = (t3 + autoWarehouses)
            .distinctBy { it.warehouseItemId }

        val visibleWarehouses = allWarehouses


        val markers = visibleWarehouses.map { item ->
            val checkedInAndSelected = selectedWarehouse?.warehouseItemId == item.warehouseItemId

            item.toMarker(
                color = if (checkedInAndSelected) MarkerColor.GREEN else MarkerColor.PRIMARY,
                isSelected = !checkedInAndSelected,
                enabled = true
            )
        }


        val spreadMarkers = IconLibrary.spreadOverlappingMarkers(markers)


        // Null when no marker is chosen or its id matches no visible warehouse; toLong throws if
        // the marker id is not numeric.
        val selectedItem = visibleWarehouses.firstOrNull { item ->
            currentMarker?.id?.toLong() == item.warehouseItemId
        }
        // Stays null whenever selectedItem is null or syncData.data is null.
        val autoRequestWarehouse =
            syncData.data?.firstOrNull { selectedItem != null && it.id == selectedItem.warehouseItemId }




        // Case-insensitive address match on trimmed text, or a substring match on the id; empty
        // text keeps every warehouse, and text of only spaces matches everything through the
        // trimmed comparisons.
        val filteredByText = visibleWarehouses.filter { item ->
            val matchesAddress = item.address
                .lowercase(Locale.ROOT)
                .contains(t5.trim().lowercase(Locale.ROOT))

            val only1EmptyInput = t5.isEmpty()


            val matchesId = item.warehouseItemId.toString().contains(t5.trim())
            matchesAddress || only1EmptyInput || matchesId

        }


        val warehouseViewStates = filteredByText.map { item ->


            val isCheckedIn = selectedWarehouse?.warehouseItemId == item.warehouseItemId

            // Distance is null without a location, so view states then carry no distance.
            val distance = location?.let { HelperUtils.haversineDistance(Pair(item.coordinates,
                it)) }

            // Distance is paired with each view state so the comparator can sort, then dropped
            // when building vs.
            Pair(
                distance,
                SelectionTypeSearchItemViewState(
                    title = item.address,
                    distance = distance,
                    boxes = ActionList.optionalListOf(if (isCheckedIn) ItemStatus.AddedToBasket else null),
                    id = item.warehouseItemId.toString()
                )
            )
        }.sortedWith(
            comparator = WarehouseComparator(
                kind = 1,
                warehouse = selectedWarehouse,
            )
        )

        // Smart-casts viewModel for the updateState below; throws ClassCastException if it is not
        // a DepartureViewModel.
        viewModel as DepartureViewModel

        viewModel.updateState {
            copy(
                mapPoints = spreadMarkers,
                selectedMapPoint = currentMarker,
                currentTask = currentTask,
                selectedWarehouse = selectedItem,
                autoSelectedWarehouse = autoRequestWarehouse,
                location = location,
                searchText = t5,
                vs = warehouseViewStates.map { it.second }
            )
        }
    }

}
