/*
 * Turns the current task, filtered items, warehouse and selection into one card state and hands it
 * to the client's render. Markers are layered as warehouse, then task offices, then items not
 * already in the task, and the combined list goes through overlap spreading. Search results, route
 * number, the expansion flag and the selected office or item are derived from the same inputs in a
 * single pass.
 */
package mapscreen

import app.checkout.model.HelperUtils
import app.model.LatLng2
import listutil.ListUtils
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.cart.model.AvailableItem
import app.cart.model.OfficeCategory
import app.cart.model.ReturnStatus
import app.cart.model.WarehouseItem
import app.fuel.ui.IconLibrary
import mapmarkers.toMarker
import mapmarkers.toMarkerItem
import mapmarkers.toWarehouseMarker
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.map.model.WarehousePartner
import app.emit.SortKeyComparator
import app.courier.model.CurrentTask
import app.ui2.UiHelpers

class PainterSupport(private val client: HttpClient) {
    suspend fun run(
        addItemFlow: StateFragment,
        isKeyboardVisible: Boolean,
        currentTask: CurrentTask?,
        filteredItems: List<AvailableItem>?,
        warehouse: WarehouseItem?,
        selectedPoint: MapPoint?,
        searchQuery: String,
        lastKnownLocation: LatLng2?,
        localQuery: String?,
        warehouseExpanded: LoadState?,
        itemsExpanded: LoadState?,
    ) {
        // The warehouse is drawn as a small grey marker, and with no warehouse the marker list
        // below is empty.
        val warehouseMarker = warehouse?.let {
            it.toMarker(markerColor = MarkerColor.GREY, big = false, currentTask = false)
        }
        val warehouseMarkers = ListUtils.listOfNonNull(warehouseMarker)

        val offices = currentTask?.let {
            it.offices.map { office ->
                val marker = when (office.officeCategory) {
                    // Mini warehouses become partner markers built from raw coordinates, and every
                    // other category uses the large green warehouse marker.
                    OfficeCategory.MiniWarehouse -> {
                        WarehousePartner(
                            id = office.officeId.toString(),
                            latitude = office.latitude,
                            longitude = office.longitude,
                            expensive = true,
                            color = MarkerColor.GREEN
                        )
                    }
                    else -> {
                        office.toWarehouseMarker(
                            markerColor = MarkerColor.GREEN,
                            big = true
                        )
                    }
                }
                marker
            }
        } ?: emptyList()

        // Items that are already part of the current task are shown as office markers only
        val itemMarkers = filteredItems?.let {
            // With no current task the elvis yields true and every filtered item is kept, while
            // otherwise an item is dropped when some office id equals its item id.
            it.filter { item ->
                currentTask?.offices?.none { office ->
                    office.officeId == item.itemId
                } ?: true
            }.map { item ->
                val markerColor = if (item.reserveStatus == ReturnStatus.NORMAL) {
                    MarkerColor.PRIMARY
                } else {
                    MarkerColor.ORANGE
                }
                item.toMarkerItem(
                    markerColor = markerColor,
                    big = item.isExpensive
                )
            }
        } ?: emptyList()

        // The concatenation order, warehouse then offices then items, is the order the overlap
        // spreading receives.
        val allMarkers = warehouseMarkers + offices
        val allMarkersWithItems = allMarkers + itemMarkers
        val markers = IconLibrary.spreadOverlappingMarkers(allMarkersWithItems)

        // A blank query trims to empty, and every string contains the empty string, so all
        // filtered items then match.
        val query = searchQuery.trim().toString()
        val lowercaseQuery = query.lowercase()

        // Matches by address or id, ordered by the comparator over (distance, item) pairs
        val searchResults = filteredItems?.let {
            it.filter { item ->
                val lowercaseAddress = item.address.lowercase()
                lowercaseAddress.contains(lowercaseQuery, true) ||
                        item.itemId.toString().contains(lowercaseQuery, true)
            }.map { item ->
                val location = lastKnownLocation
                // Distance stays null when no location is known, and the pair keeps it with the
                // item both for the comparator and for the dist field.
                val distance = if (location != null) {
                    HelperUtils.distance(
                        Pair(
                            item.coordinates,
                            location
                        )
                    )
                } else {
                    null
                }
                Pair(distance, item)
            }.sortedWith(SortKeyComparator(27))
                .map { pair ->
                    val item = pair.second
                    SearchItemOffice(
                        id = item.itemId,
                        address = item.address,
                        dist = pair.first,
                        isWarehouse = item.officeCategory == OfficeCategory.MiniWarehouse
                    )
                }
        } ?: emptyList()

        // Takes the route id of the first office whose dynamicRouteId is not unset or zero, as
        // text, and no task or no such office gives an empty string.
        val taskNumber = currentTask?.let { task ->
            task.offices.firstOrNull { office ->
                !UiHelpers.isUnsetOrZero(office.dynamicRouteId)
            }?.dynamicRouteId?.toString()
        } ?: ""

        // True when either section's state is DefaultSetting, and it is passed to the card as
        // isCollapsed.
        val isWarehouseExpanded = warehouseExpanded == DefaultSetting || itemsExpanded == DefaultSetting
        // With no selected point both lookups yield null, and the same id is checked against
        // offices and items, so a match in each fills both card states.
        val bottomCardState = currentTask?.let { task ->
            task.offices.find { office ->
                selectedPoint?.id?.let { office.officeId == it.toLong() } ?: false
            }
        }
        val itemCardState = filteredItems?.find { item ->
            selectedPoint?.id?.let { item.itemId == it.toLong() } ?: false
        }

        // searchLocation is set to null here, and every other field comes from the inputs or the
        // values derived above.
        val state = CardRenderer(
            addItemFlow = addItemFlow,
            isKeyboardVisible = isKeyboardVisible,
            warehouse = warehouse,
            currentTask = currentTask,
            markers = markers,
            selectedPoint = selectedPoint,
            lastKnownLocation = lastKnownLocation,
            searchQuery = searchQuery,
            searchResults = searchResults,
            isCollapsed = isWarehouseExpanded,
            localQuery = localQuery,
            taskNumber = taskNumber,
            officesCount = currentTask?.offices?.size ?: 0,
            bottomCardState = bottomCardState,
            itemCardState = itemCardState,
            warehouseExpanded = warehouseExpanded,
            itemsExpanded = itemsExpanded,
            searchLocation = null
        )
        client.render(state)
    }
}
