/*
 * Receives the nine combined values for the unloading screen and turns them into one
 * UpdateShipmentState pushed to the view model. It picks the screen's route point and derives its
 * point items, sell items, whether an item is selected, the photos filtered by the selected ids
 * and their sync status, while the load states and flag pass through unchanged.
 */
package app.scan.unloading

import filtering.filterItemsByScanned
import items.toPointItems
import app.cart.model.Shipment
import app.common.state.LoadState
import syncstatus.mapSyncStatusItems

internal class ShipmentStateCoroutine(
    private val viewModel: ScanUnloadingClientViewModel,
) : suspend (Shipment?, List<Any?>, LoadState, LoadState, LoadState, LoadState, Boolean, String?, Set<String>) -> Unit {
    override suspend fun invoke(
        shipment: Shipment?,
        photos: List<Any?>,
        shipmentLoad: LoadState,
        scanLoad: LoadState,
        photoLoad: LoadState,
        arrivalLoad: LoadState,
        flag: Boolean,
        scanId: String?,
        selectedIds: Set<String>,
    ) {
        // With no shipment or no route, nothing is updated and the previous state stays.
        val route = shipment?.route ?: return
        // Only the route point this screen was opened for is shown.
        val point = route.points.firstOrNull { it.id == viewModel.clientArgs.pointId } ?: return
        val pointItems = toPointItems(point)
        val sellItems = ScanUnloadingClientViewModel.filterSellItems(point)
        val hasSelectedItem = viewModel.findSelectedItem(pointItems) != null
        val filteredItems = filterItemsByScanned(photos, selectedIds)
        val syncStatusItems = mapSyncStatusItems(filteredItems)
        viewModel.updateState(
            UpdateShipmentState(
                shipment,
                shipmentLoad,
                scanLoad,
                photoLoad,
                arrivalLoad,
                flag,
                pointItems,
                sellItems,
                hasSelectedItem,
                filteredItems,
                syncStatusItems,
                null
            )
        )
    }
}
