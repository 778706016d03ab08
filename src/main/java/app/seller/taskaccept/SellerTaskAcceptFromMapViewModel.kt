package app.seller.taskaccept

import app.map.MapUiHelpers
import app.common.state.StateCache
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.map.model.ZoomOutClicked
import app.map.model.ZoomInClicked
import app.map.model.ZoomIn
import app.map.model.GoToUserLocation
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.map.model.MoveToAction
import app.map.model.ZoomOut
import app.map.model.MapPointSelected
import app.map.model.Solid
import app.map.model.WBCameraPosition
import app.map.model.Warehouse
import request.RequestType
import app.request.executeRequest
import app.cart.model.RouteData
import app.routes.SyncCoordinator
import app.routes.fetchAfterDelay
import app.shared.AppFlows
import app.shipment2.RoutePoint
import app.navigation3.SellerTaskAcceptFromMapScreen
import flowutils.collectCombined
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Shows the current shipment's points and warehouse on a map and lets the user open a point's
 * details; submit is enabled only once route geometry has loaded.
 */
class SellerTaskAcceptFromMapViewModel(
    shipmentScreen: SellerTaskAcceptFromMapScreen,
    navigator: Navigator,
    val repository: SyncCoordinator,
) : BaseViewModel<SellerTaskAcceptFromMapViewState>(
    initialState = SellerTaskAcceptFromMapViewState(),
    stateKey = "SellerTaskAcceptFromMapScreenStateKey") {

    // The route's line (the route geometry's lines), once loaded.
    val tasksFlow: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
    /**
     * Set after the first camera move, so later emissions of the combined flows leave the camera
     * where the user put it.
     */
    var finished = false

    /**
     * Starts two independent coroutines: one keeps the map in sync with the flows, the other
     * fetches geometry once if none is cached.
     */
    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            collectCombined(
                AppFlows.shipment,
                tasksFlow,
                StateCache.getOrCreateFlow(RequestType.REQUEST_TRIGGER),
            ) { shipment, points, loadState ->
                updateStateOnce { isSubmitProgress.value = loadState.isLoading(); this }
                if (shipment == null) return@collectCombined
                val markers = mutableListOf<MapPoint>().apply {
                    // This local shadows the lambda's points, which are the geometry from
                    // tasksFlow.
                    val points = shipment.points.map {
                        Solid(
                            id = it.id,
                            latitude = it.latitude,
                            longitude = it.longitude,
                            isClustered = false,
                            isSelectable = true,
                            colorType = MarkerColor.GREEN,
                            orderNumber = it.seqNum,
                        )
                    }
                    addAll(points)
                    // The warehouse is added last and cannot be selected, but it still counts
                    // toward the camera centre.
                    shipment.warehouse?.let { warehouse ->
                        Warehouse(
                            id = warehouse.address,
                            latitude = warehouse.latitude,
                            longitude = warehouse.longitude,
                            isClustered = false,
                            isSelectable = false,
                            colorType = MarkerColor.PRIMARY,
                            isHot = false,
                        ).also { add(it) }
                    }
                }

                val currentTask = shipment.points.lastOrNull()
                updateStateOnce {
                    taskNumber.value = shipment.routeId.toString()
                    mapState.value = mapState.value.copy(points = markers)
                    // Requires both a point in the shipment and loaded geometry; with no geometry,
                    // submit stays disabled.
                    isSubmitEnabled.value = currentTask != null && points.isNotEmpty()
                    this
                }

                // The camera is moved to the markers only on the first load
                if (!finished) {
                    // Centres on all markers including the warehouse.
                    val position = WBCameraPosition(MapUiHelpers.computeCentroid(markers))
                    emitWithDelay(MoveToAction(position))
                    finished = true
                }
            }
        }
        CoroutineScope(screenJob).launch {
            // Skips the request when geometry is already present, so repeated refreshes don't
            // refetch it.
            if (tasksFlow.value.isEmpty()) {
                val shipment = AppFlows.shipment.value
                // If no shipment is present yet, no geometry is requested and submit can't become
                // enabled during this refresh.
                // The route's id is the route car's (a number); geometry: GET
                // client-gateway/api/route/v1/routecars/{id}/route-geometry.
                val routeId = shipment?.routeId?.toLongOrNull()
                if (routeId != null) {
                    executeRequest(
                        RequestType.REQUEST_GET_GEOMETRY,
                        { repository.fetchAfterDelay(routeId) },
                        onSuccess = { geometry ->
                            tasksFlow.value = (geometry as RouteData).lines
                        },
                    )
                }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ZoomInClicked -> emitWithDelay(ZoomIn)
            is ZoomOutClicked -> emitWithDelay(ZoomOut)

            is GoToUserLocation -> {
                // Does nothing when the user location is unknown.
                val userLatLng = state.value.mapState.value.userLocation
                userLatLng?.let {
                    emitWithDelay(MoveToAction(WBCameraPosition(it)))
                }
            }

            is MapPointSelected -> selectTask(event.point)
        }
    }

    /**
     * A null point, a missing shipment or an unmatched id leave the detail state unchanged. The
     * point's package plan (app.shared.AppFlows.pointPlans) is left out: no file loads the plans
     * (their request path stands in no file), so the point is shown with none.
     */
    suspend fun selectTask(point: MapPoint?) {
        if (point != null) {
            AppFlows.shipment.value?.let { pluginData ->
                pluginData.points.firstOrNull { it.id == point.id }?.let { item ->
                    updateStateOnce { showPointDetail.value = item to null; this }
                }
            }
        }
    }
}
