/*
 * Builds the departure search screen state from the offices, the current selection, the query and
 * the user location, then hands it to the view model in one setState call. The offices are merged
 * and deduplicated once. That single list feeds the map layers, the filtered and sorted result
 * list, the open card and the in-process address. Along the way it reads and writes view-model
 * fields shared across calls: the last query tracked, the job running that tracking, and the
 * delivery-context flag. It also logs analytics when a query finds nothing, and when a card is
 * open while the list icon feature is unavailable.
 */
package app.departure

import app.analytics.params.toAnalyticsParams
import app.checkout.model.HelperUtils
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.items.RouteHighlight
import app.items.SelectionTypeSearchItemViewState
import app.map.layers.toLayerStates
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.model.LatLng2
import app.online.OnlineProcessState
import app.online.OnlineProcessStatus
import app.shift2.ShiftDomain
import app.ui.util.AppHelpers
import app.ui5.MapCameraState
import app.ui5.MapFilterState
import app.ui5.MapViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.TimeSource
import app.cart.model.WarehouseItem

private suspend fun DepartureSearchCoroutine(
    mapViewState: MapViewState,
    cameraState: MapCameraState,
    filterState: MapFilterState,
    onlineProcess: OnlineProcessState,
    mapParams: ShiftDomain,
    selection: CurrentTask?,
    allOffices: List<WarehouseItem>,
    selectedTab: MapPoint?,
    query: String,
    userLocation: LatLng2?,
    isLoading: LoadState,
    isLoadingMoreDeliveries: LoadState,
    modeToggleEnabled: LoadState,
    showClusters: Boolean?,
    viewModel: DepartureViewModel
) {
    val selectedOffice: WarehouseItem? = selection?.warehouse
    val showListIcon =
        viewModel.listIconFeature.isAvailable()

    // distinctBy keeps the first item for each id. When the selected office is also in allOffices,
    // the allOffices copy wins; the appended selected office shows only when it is missing from
    // that list.
    val deduplicated =
        (allOffices + listOfNotNull(selectedOffice)).distinctBy { it.warehouseItemId }

    // The selected office gets a green marker without the address layer; every other office gets
    // the primary colour with the address layer.
    val layerStates = deduplicated.map { item ->
        val polygonStyle =
            selectedOffice != null && selectedOffice.warehouseItemId == item.warehouseItemId

        AppHelpers.toMarkerState(
            coordinates = item,
            pointType = when {
                polygonStyle -> MarkerColor.GREEN
                else -> MarkerColor.PRIMARY
            },
            addressLayer = !polygonStyle,
            isInstantBooking = true
        )
    }.toLayerStates()

    // The office whose card is open on the map, matched by the map point's numeric id.
    val isListEdit = deduplicated.firstOrNull { warehouseItem ->
        val pointId = selectedTab?.getId()
        // With no selected map point there is no open card, and isListEdit stays null.
        pointId != null && warehouseItem.warehouseItemId == pointId.toLong()
    }

    // An office matches when its lowercased address or its id text contains the trimmed query; for
    // example, query "12" matches id 3124. A query of only spaces trims to empty text, which every
    // string contains, so it matches all offices just like an empty query.
    val itemViewStates = deduplicated
        .filter { warehouseItem ->
            warehouseItem.address
                .lowercase()
                .contains(
                    other = query.trim().toString().lowercase(),
                    ignoreCase = false
                ) || query.isEmpty() || warehouseItem.warehouseItemId.toString()
                .contains(
                    other = query.trim().toString(),
                    ignoreCase = false
                )
        }
        .map { warehouseItem ->

            val addressActionState = selectedOffice?.let { office ->
                office.warehouseItemId == warehouseItem.warehouseItemId
            }.let { isSelected ->
                when (isSelected) {
                    // Only the selected office gets this chip; when nothing is selected,
                    // isSelected is null and also yields no chip.
                    true -> RouteHighlight.AddedToBasket
                    else -> null
                }
            }

            // Each view state is paired with its distance so that sorting can use the number; the
            // pair is dropped after sorting.
            val distance = userLocation?.let {
                HelperUtils.distanceKm(
                    Pair(
                        warehouseItem.coordinates, it
                    )
                )
            }

            distance to SelectionTypeSearchItemViewState(
                warehouseItem.address,
                distance = distance,
                chips = listOfNotNull(addressActionState),
                id = warehouseItem.warehouseItemId.toString()
            )
        }
        .sortedWith { viewState1, viewState2 ->
            // The selected office goes first, the rest by distance.
            val selectedId = selectedOffice?.warehouseItemId?.toString()
            // compareValues puts null before any number. With no user location every distance is
            // null, and because sortedWith is stable, the filtered order is kept behind the
            // selected office.
            when {
                viewState1.second.id == selectedId && viewState2.second.id != selectedId -> -1
                viewState2.second.id == selectedId && viewState1.second.id != selectedId -> 1
                else -> compareValues(viewState1.first, viewState2.first)
            }
        }
        .map { it.second }

    // A job starts only when the query changes, so retyping the same text keeps the running job.
    // New text cancels the previous job before launching another on the view model's dispatcher.
    if (query.isNotEmpty() && query != viewModel.isUpdateTaxRequired) {
        viewModel.isUpdateTaxRequired = query

        viewModel.pendingIds?.cancel()

        // The mark is taken before launching, so it reflects when this query was handled rather
        // than when the dispatcher runs the job.
        val searchStart = TimeSource.Monotonic.markNow()
        viewModel.pendingIds =
            CoroutineScope(viewModel.dispatcher).launch {
                sendSearchEventIfNeeded(
                    searchStart = searchStart,
                    viewModel = viewModel,
                    query = query,
                    itemViewStates = itemViewStates
                )
            }
    } else {
        // Clearing the stored query on empty input lets the same text start tracking again when it
        // is typed later.
        if (query.isEmpty()) {
            viewModel.isUpdateTaxRequired = null
            viewModel.pendingIds?.cancel()
        }
    }

    if (query.isNotEmpty() && itemViewStates.isEmpty()) {
        val commonParams = viewModel.getCommonParams()
        // The raw, untrimmed query decides the type: "123" gives OFFICE_ID, while "12a" or " 123"
        // gives ADDRESS.
        val queryType = when {
            query.all(Character::isDigit) -> "OFFICE_ID"

            else -> "ADDRESS"
        }
        val params = commonParams.toAnalyticsParams() + mapOf(
            "query" to query,
            "query_length" to query.length.toString(),
            "query_type" to queryType,
            "queries_count" to viewModel.queryCount.toString()
        )

        println("\ud83d\udcca Analytics Event: w2w_departure_search_empty_view with params: $params")
        viewModel.analyticsTracker.analytics.value.logEvent(
            name = "w2w_departure_search_empty_view",
            params = params
        )
    }

    viewModel.isFromDeliveryContext = viewModel.deliveryContext.isFromDeliveryContext()

    // officeId falls back to defaultOfficeId; if both are null, processOffice is null.
    val processOfficeId = onlineProcess.officeId ?: onlineProcess.defaultOfficeId
    val processOffice = deduplicated.firstOrNull { warehouseItem ->
        processOfficeId != null && warehouseItem.warehouseItemId == processOfficeId
    }
    // Only an online-in-process state keeps the address of its office.
    val processAddress = if (onlineProcess.status == OnlineProcessStatus.ONLINE_IN_PROCESS) {
        processOffice?.address
    } else {
        null
    }

    // The card view event fires only when a card is open and the list icon feature is unavailable.
    isListEdit?.takeIf { !showListIcon }?.let { pickupAddress ->
        val commonParams = viewModel.getCommonParams()
        // card_source is MAP only when showClusters is true; false or null give LIST. distance_km
        // is an empty string when the user location is unknown.
        val coordinates = listOf(
            "office_id" to pickupAddress.warehouseItemId.toString(),
            "card_source" to if (showClusters == true) {
                "MAP"
            } else {
                "LIST"
            },
            "distance_km" to (userLocation?.let {
                HelperUtils.distanceKm(
                    Pair(
                        pickupAddress.coordinates,
                        userLocation
                    )
                ).toString()
            } ?: ""),
            "address" to pickupAddress.address
        )
        val params = commonParams.toAnalyticsParams() + coordinates
        println("\ud83d\udcca Analytics Event: w2w_departure_card_view with params: $params")
        viewModel.analyticsTracker.analytics.value.logEvent(
            name = "w2w_departure_card_view",
            params = params
        )
    }

    // All values computed above go into one state update, so the map, list, card and process
    // address all derive from the same merged office list.
    viewModel.setState {
        DocumentsPhotos(
            onlineProcess = onlineProcess,
            layerStates = layerStates,
            selectedTab = selectedTab,
            selection = selection,
            selectedCard = isListEdit,
            query = query,
            itemViewStates = itemViewStates,
            filterState = filterState,
            isLoading = isLoading,
            showListIcon = showListIcon,
            viewModel = viewModel,
            processAddress = processAddress,
            mapViewState = mapViewState,
            cameraState = cameraState,
            userLocation = userLocation,
            mapParams = mapParams,
            isLoadingMoreDeliveries = isLoadingMoreDeliveries,
            modeToggleEnabled = modeToggleEnabled
        )
    }
}
