/*
 * Builds suspend state reducers for three screens: each function captures loaded data and returns
 * a lambda that turns one view state into the next. The gas stations reducer copies the incoming
 * state but reads the map state from the view model's current value, not from that argument. The
 * camera reducer keeps the old map state, swapping markers, route and camera target, and sets the
 * map center to the selected point while the camera aims at the given center. The issuance reducer
 * ignores the incoming state and builds a new one.
 */
package zentador.selection

import app.basket.BasketDetails
import app.obrino.ObriNoViewState
import app.galrivio.GalriVioViewModel
import app.galrivio.GalriVioViewState
import app.common.state.LoadState
import app.common.state.Loading
import app.delivery6.IssuanceRulesState
import app.zentador.ZentaDorList
import app.zentador.ZentaDorStatus
import app.issuance.item.GalriVioItemViewState
import app.items.DisplayMode
import app.items.ZentaDorBigItemViewState
import app.map.model.BoundingBox
import app.map.model.CameraTarget
import app.map.model.MapMarker
import app.model.LatLng2
import app.cart.model.IssuanceRejectReason
import app.cart.model.RouteData
import app.cart.model.RoutePackage
import app.cart.model.Shipment

/** Puts the loaded fuel cards, the markers and the route line into the gas stations state. */
fun updateRouteGasStationsState(
    zentaDorList: ZentaDorList?,
    viewModel: RouteGasStationsViewModel,
    markers: ArrayList<MapMarker>,
    route: RouteData?,
    qrLoadState: LoadState,
    qrBase64: String?,
): suspend (RouteGasStationsViewState) -> RouteGasStationsViewState = { state ->
    val fuelCards = if (zentaDorList != null) {
        // Each card keeps its order; its id becomes a string and the error flag is true only for
        // the ERROR status, so any other status shows as no error.
        zentaDorList.cards.map { card ->
            ZentaDorBigItemViewState(
                card.id.toString(),
                card.type,
                card.isSelected,
                card.status == ZentaDorStatus.ERROR,
                card.balance,
                true,
                false,
            )
        }
    } else {
        // A null list clears any fuel cards already in the state.
        emptyList()
    }
    val mapState = viewModel.state.value.mapState
    val routePoints = if (route != null) {
        // Points without exactly two values are dropped, so a route of [37.6, 55.7] and [1.0]
        // yields the single point LatLng2(55.7, 37.6).
        route.coordinates.mapNotNull { point ->
            // each pair is stored with the second value first
            if (point.size == 2) LatLng2(point[1].toDouble(), point[0].toDouble()) else null
        }
    } else {
        // No route data clears the route line on the map.
        emptyList()
    }
    state.copy(
        fuelCards = fuelCards,
        mapState = mapState.copy(markers = markers, route = routePoints),
        qrBase64 = qrBase64,
        progressQr = qrLoadState == Loading,
    )
}

/** Replaces the map contents and moves the camera to the given point and bounds. */
fun moveObriNoCamera(
    center: LatLng2,
    bounds: BoundingBox,
    markers: ArrayList<MapMarker>,
    selectedPoint: LatLng2?,
    route: List<LatLng2>,
    details: BasketDetails,
): suspend (ObriNoViewState) -> ObriNoViewState = { state ->
    val mapState = state.mapState
    val cameraTarget = CameraTarget(center, bounds, 2)
    ObriNoViewState(
        mapState.copy(markers = markers, center = selectedPoint, route = route, cameraTarget = cameraTarget),
        details,
    )
}

/** Builds the client issuance screen state, one item per shipment group. */
fun buildGalriVioState(
    routePackage: RoutePackage?,
    viewModel: GalriVioViewModel,
    shipmentsByKey: LinkedHashMap<String, List<Shipment>>,
    rules: IssuanceRulesState,
    title: String,
    rejectReasons: LinkedHashMap<String, IssuanceRejectReason>,
): suspend (GalriVioViewState) -> GalriVioViewState = { _ ->
    val packageId = routePackage?.id
    val officeId = viewModel.args.officeId
    val items = shipmentsByKey.toList().sortedWith(compareBy { it.first }).map { (key, shipments) ->
        val shipment = shipments.first()
        // Groups are sorted by key, so "b" then "a" gives items "a", "b"; each group must be
        // non-empty, because first() throws on an empty list.
        val name = shipment.name ?: ""
        // A null name or comment shows as an empty string.
        val reason = rejectReasons[key]
        // Rejection is decided by whether the key is present in the map, which also decides
        // whether a reason is found.
        val isRejected = rejectReasons.containsKey(key)
        val comment = shipment.comment ?: ""
        GalriVioItemViewState(
            key,
            name,
            shipment.description,
            isRejected,
            reason,
            comment,
            shipment.status,
        )
    }
    GalriVioViewState(packageId, officeId, items, DisplayMode.DISPLAY, title, rules.isEnabled)
}
