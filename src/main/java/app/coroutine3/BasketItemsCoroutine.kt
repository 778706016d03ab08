package app.coroutine3

import app.cart.model.WarehouseItem
import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.departure.WarehouseComparator
import app.geo.distanceKm
import app.items.RouteHighlight
import app.items.SelectionTypeSearchItemViewState
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.model.LatLng2
import app.model3.SyncData
import app.navigation3.IconLibrary
import app.ui.util.toMarker
import java.util.Locale

/**
 * The SC-to-PUP departure selection's offices (moved from app/offer2/BasketItemsCoroutine.kt, whose
 * third body it was: R8 merged it with two bodies of other screens): the offices of the task type
 * and the current task's warehouse as map markers, the open card's office, and the offices that
 * match the search as a list, nearest first.
 */
class BasketItemsCoroutine(val viewModel: BaseViewModel<*>) {

    suspend operator fun invoke(
        currentTask: CurrentTask?,
        offices: List<WarehouseItem>,
        currentMarker: MapPoint?,
        query: String,
        location: LatLng2?,
        syncData: SyncData,
    ) {

        val selectedWarehouse = currentTask?.warehouse

        val autoWarehouses = listOfNotNull(selectedWarehouse)

        // Union of the given warehouses and the task's warehouse, deduplicated by id; distinctBy
        // keeps the first occurrence, so an entry from offices wins over the task's copy.
        val allWarehouses: List<WarehouseItem> = (offices + autoWarehouses)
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
            (syncData.data as? List<*>)?.filterIsInstance<WarehouseItem>()?.firstOrNull { selectedItem != null && it.warehouseItemId == selectedItem.warehouseItemId }




        // Case-insensitive address match on trimmed text, or a substring match on the id; empty
        // text keeps every warehouse, and text of only spaces matches everything through the
        // trimmed comparisons.
        val filteredByText = visibleWarehouses.filter { item ->
            val matchesAddress = item.address
                .lowercase(Locale.ROOT)
                .contains(query.trim().lowercase(Locale.ROOT))

            val isQueryEmpty = query.isEmpty()


            val matchesId = item.warehouseItemId.toString().contains(query.trim())
            matchesAddress || isQueryEmpty || matchesId

        }


        val warehouseViewStates = filteredByText.map { item ->


            val isCheckedIn = selectedWarehouse?.warehouseItemId == item.warehouseItemId

            // Distance is null without a location, so view states then carry no distance.
            val distance = location?.let { (distanceKm(Pair(item.coordinates,
                it)) * 1000).toLong() }

            // Distance is paired with each view state so the comparator can sort, then dropped
            // when building offices.
            Pair(
                distance,
                SelectionTypeSearchItemViewState(
                    title = item.address,
                    distance = distance,
                    chips = listOfNotNull(if (isCheckedIn) RouteHighlight.AddedToBasket else null),
                    id = item.warehouseItemId.toString()
                )
            )
        }.sortedWith(
            comparator = WarehouseComparator(
                type = 1,
                warehouse = selectedWarehouse,
            )
        )

        // Smart-casts viewModel for the updateState below; throws ClassCastException if it is not
        // a DepartureViewModel.
        viewModel as DepartureViewModel

        viewModel.updateState {
            copy(
                mapState = mapState.copy(points = spreadMarkers,
                selectedPoint = currentMarker),
                currentTask = currentTask,
                selectedWarehouse = selectedItem,
                autoSelectedWarehouse = autoRequestWarehouse,
                userLocation = location,
                searchQuery = query,
                offices = warehouseViewStates.map { it.second }
            )
        }
    }

}
