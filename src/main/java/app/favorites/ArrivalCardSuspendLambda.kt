/*
 * Builds two suspend lambdas that turn the latest screen inputs into one state object and push it
 * into a view model. favoriteRoutes works out the active direction, reloads routes only when that
 * direction changes, and then always applies a FavoriteRoutesState. arrivalSelection builds map
 * markers, matches the tapped marker to an office, basket office or warehouse, and filters and
 * sorts list items by distance. It then updates the state and logs a card-view event. The Ref
 * passed to favoriteRoutes holds the last loaded direction, so the caller must pass the same Ref
 * on every call for the reload check to work.
 */
package app.favorites

import app.analytics.model.UserContext
import app.arrival.list.ArrivalListItem
import app.arrival.list.WarehouseBadge
import app.arrival.model.CardSource
import app.arrival.selection.ArrivalSelectionState
import app.arrival.selection.ArrivalSelectionViewModel
import app.basket.BasketOffice
import app.common.state.LoadState
import app.courier.model.CurrentTask
import app.geo.distanceKm
import app.cart.model.OfficeCategory
import app.logistics.PickupOffice
import app.logistics.QueueStatus
import app.cart.model.WarehouseItem
import app.map.mappers.toBasketMarker
import app.map.mappers.toOfficeMarker
import app.map.mappers.toWarehouseMarker
import app.map.model.MapMarker
import app.map.model.MarkerColor
import app.map.model.OfficeMarker
import app.map.model.WarehouseMarker
import app.map.util.toMarkerArrayList
import app.model.LatLng2
import app.model.UserModel
import app.settings.RouteSettings
import app.util.optionalListOf
import app.util.toAnalyticsParams
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Suspend lambdas that combine screen inputs into the favorite routes state
 * and the arrival selection state.
 */
object ArrivalCardSuspendLambda {

    /**
     * The direction is derived from settings and the tab. For example, with the tab SC_TO_PUP and
     * isScToScOnly true, the direction becomes SC_TO_SC and the SC-to-SC routes are loaded. While
     * favoriteRoutes is null, nothing is loaded and lastDirection stays as it was, so the first
     * load happens on the first call that has data.
     */
    fun favoriteRoutes(
        lastDirection: Ref.ObjectRef<Tab?>,
        viewModel: FavoriteRoutesViewModel,
    ): suspend (
        UserModel,
        Tab,
        List<*>,
        LoadedFavoriteRoutes?,
        String,
        CurrentTask,
        LoadState,
        RouteSummary,
        RouteSettings?,
        UserContext,
    ) -> Unit = { userModel, favoriteRoutesTab, items, favoriteRoutes, query, cardData, selection, summary, settings, userContext ->
        // Settings may force the SC-to-SC direction regardless of the chosen tab
        val isScToScOnly = settings != null && settings.isScToScOnly
        val direction = if (isScToScOnly) Tab.SC_TO_SC else favoriteRoutesTab
        // Routes are reloaded only when the direction changes
        if (favoriteRoutes != null && direction != lastDirection.element) {
            // The direction is stored before loading, so a later call with the same direction
            // skips the reload.
            lastDirection.element = direction
            // Any direction other than SC_TO_PUP is given the SC-to-SC routes.
            viewModel.loadRoutes(
                if (direction == Tab.SC_TO_PUP) favoriteRoutes.scToPupRoutes else favoriteRoutes.scToScRoutes,
                direction,
            )
        }
        viewModel.applyState(
            FavoriteRoutesState(
                userModel,
                items,
                favoriteRoutes,
                cardData,
                selection,
                direction,
                query,
                summary,
                userContext,
                isScToScOnly,
                null,
            )
        )
    }

    /**
     * The selected id comes from the card's selected office, or else from the office id of the
     * first warehouse marker. Its presence switches between a focused view (one office with its
     * warehouses) and a show-all view (every pickup office).
     */
    fun arrivalSelection(
        viewModel: ArrivalSelectionViewModel,
    ): suspend (
        CurrentTask?,
        List<PickupOffice>,
        Pair<OfficeMarker?, List<WarehouseItem>?>?,
        MapMarker?,
        String,
        LatLng2?,
        LoadState,
        LoadState,
        LoadState,
        CardSource?,
    ) -> Unit = lambda@{ cardData, offices, warehouses, selectedMarker, query, location, selection, secondState, thirdState, scope ->
        val selectedId: Any? = cardData?.selectedOffice?.id ?: warehouses?.first?.officeId
        // Without a preselected office every pickup office is shown
        val showAll = selectedId == null

        // The marker order is the grey focused marker, then the basket markers, then the remaining
        // warehouse markers.
        val markers = if (!showAll) {
            // The focused office is looked up in offices first, then taken from the card. If
            // neither exists, the warehouse marker from the pair is reused and recoloured grey.
            val focusedOffice = offices.firstOrNull { it.id == selectedId } ?: cardData?.selectedOffice
            val focusedMarker = if (focusedOffice != null) {
                toOfficeMarker(focusedOffice, MarkerColor.GREY, false, false)
            } else {
                warehouses?.first?.copy(color = MarkerColor.GREY)
            }
            // Collects the ids of mini warehouses so that basket offices which are mini warehouses
            // can be told apart below.
            val miniWarehouseIds = (warehouses?.second?.associateBy { it.id } ?: emptyMap())
                .filterValues { it.category == OfficeCategory.MiniWarehouse }
                .keys
            // Basket offices that are mini warehouses get a PRIMARY WarehouseMarker with the flag
            // true. All other basket offices get green basket markers.
            val basketMarkers = if (cardData != null) {
                cardData.basketOffices.map { office: BasketOffice ->
                    if (office.id in miniWarehouseIds) {
                        WarehouseMarker(
                            office.id.toString(),
                            office.latitude,
                            office.longitude,
                            true,
                            MarkerColor.PRIMARY,
                        )
                    } else {
                        toBasketMarker(office, MarkerColor.GREEN, true)
                    }
                }
            } else {
                emptyList()
            }
            // Warehouses already in the basket are drawn by the basket markers
            val warehouseMarkers = warehouses?.second
                ?.filter { warehouse -> cardData == null || cardData.basketOffices.none { it.id == warehouse.id } }
                ?.map { warehouse ->
                    if (warehouse.category == OfficeCategory.MiniWarehouse) {
                        // Mini warehouses outside the basket are green with the flag false. Other
                        // warehouses are orange when their queue is not NORMAL, otherwise PRIMARY.
                        WarehouseMarker(
                            warehouse.id.toString(),
                            warehouse.location.latitude,
                            warehouse.location.longitude,
                            false,
                            MarkerColor.GREEN,
                        )
                    } else {
                        toWarehouseMarker(
                            warehouse,
                            if (warehouse.queueStatus != QueueStatus.NORMAL) MarkerColor.ORANGE else MarkerColor.PRIMARY,
                            warehouse.hasHigherRate,
                        )
                    }
                }
                ?: emptyList()
            toMarkerArrayList(optionalListOf(focusedMarker) + basketMarkers + warehouseMarkers)
        } else {
            // In show-all mode, every pickup office is drawn as a PRIMARY office marker.
            toMarkerArrayList(offices.map { toOfficeMarker(it, MarkerColor.PRIMARY, true, true) })
        }

        // Marker ids are strings and are converted with toLong before comparison. A pickup office
        // is resolved only in show-all mode, and only this value triggers analytics below.
        val selectedOffice = if (showAll) {
            offices.firstOrNull { office ->
                val id = selectedMarker?.id
                id != null && office.id == id.toLong()
            }
        } else {
            null
        }
        // The basket office is resolved in both modes.
        val basketOffice = cardData?.basketOffices?.firstOrNull { office ->
            val id = selectedMarker?.id
            id != null && office.id == id.toLong()
        }
        // A warehouse is resolved only in focused mode, from the warehouse list in the pair.
        val selectedWarehouse = if (!showAll) {
            warehouses?.second?.firstOrNull { warehouse ->
                val id = selectedMarker?.id
                id != null && warehouse.id == id.toLong()
            }
        } else {
            null
        }

        // The query is trimmed and lowercased with Locale.ROOT, so a whitespace-only query matches
        // everything. For example, the query " mini " matches the name "Mini Hub". Show-all mode
        // also matches the office id as a substring, so "12" matches office 4120.
        val listItems = if (!showAll) {
            warehouses?.second
                ?.filter { warehouse ->
                    warehouse.name.lowercase(Locale.ROOT).contains(query.trim().lowercase(Locale.ROOT)) ||
                        query.isEmpty()
                }
                ?.map { warehouse ->
                    val distance = location?.let { distanceKm(Pair(warehouse.location, it)) }
                    // Badges keep a fixed order: gate queue, higher rate, then added to basket.
                    val inBasket = cardData != null && cardData.basketOffices.any { it.id == warehouse.id }
                    distance to ArrivalListItem(
                        warehouse.name,
                        distance,
                        warehouse.rating,
                        listOfNotNull(
                            if (warehouse.queueStatus != QueueStatus.NORMAL) WarehouseBadge.GateQueue else null,
                            if (warehouse.hasHigherRate) WarehouseBadge.HigherRate else null,
                            if (inBasket) WarehouseBadge.AddedToBasket else null,
                        ),
                        warehouse.category == OfficeCategory.MiniWarehouse,
                        warehouse.id.toString(),
                    )
                }
        } else {
            offices
                .filter { office ->
                    office.address.lowercase(Locale.ROOT).contains(query.trim().lowercase(Locale.ROOT)) ||
                        query.isEmpty() ||
                        office.id.toString().contains(query.trim())
                }
                .map { office ->
                    val distance = location?.let { distanceKm(Pair(office.location, it)) }
                    // Pickup office items carry no badges.
                    distance to ArrivalListItem(office.address, distance, emptyList(), office.id.toString())
                }
        }
        // Items are sorted by distance using sortedBy, which puts null distances first. Without a
        // location, every distance is null and the filtered order is kept. If the warehouse list
        // is absent in focused mode, the result is an empty list.
        val arrivalItems = listItems?.sortedBy { it.first }?.map { it.second } ?: emptyList()

        // The state is always pushed, even when the analytics step below returns early.
        viewModel.updateState(
            ArrivalSelectionState(
                showAll,
                cardData,
                markers,
                selectedMarker,
                location,
                selectedOffice,
                selection,
                basketOffice,
                selectedWarehouse,
                thirdState,
                secondState,
                query,
                arrivalItems,
                null,
            )
        )
        // Analytics run only when a pickup office matched the selected marker in show-all mode.
        if (selectedOffice == null) return@lambda

        val analytics = viewModel.analytics
        val analyticsContext = viewModel.analyticsContextProvider.provide()
        // Missing values are sent as the text "null", both for the distance here and for the card
        // source below.
        val distance = location?.let { distanceKm(Pair(selectedOffice.location, it)).toString() } ?: "null"
        // Map plus lets the right-hand entries replace context params that share the same key.
        val params = toAnalyticsParams(analyticsContext) + mapOf(
            "office_id" to selectedOffice.id.toString(),
            "card_source" to (scope?.name ?: "null"),
            "distance_km" to distance,
            "address" to selectedOffice.address,
        )
        // The event and its params are printed to standard output and then logged under the same
        // event name.
        println("\uD83D\uDCCA Analytics Event: p2w_arrival_card_view with params: $params")
        analytics.wbAnalytics.value.logEvent("p2w_arrival_card_view", params)
    }
}
