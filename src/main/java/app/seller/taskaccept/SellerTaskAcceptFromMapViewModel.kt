package app.seller.taskaccept

import app.checkout.model.HelperUtils
import app.common.state.LoadState
import app.common.state.StateCache
import app.device3.AppContext
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.map.model.ContentModel
import app.map.model.DeliveryInfo
import app.map.model.DeliveryInfoStore
import app.map.model.GoToUserLocation
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.map.model.MoveToAction
import app.map.model.ProductListState
import app.map.model.SelectPoint
import app.map.model.Solid
import app.map.model.WBCameraPosition
import app.map.model.Warehouse
import request.RequestType
import app.request.executeRequest
import app.routes.SyncCoordinator
import app.shared.AppFlows
import app.shipment2.RoutePoint
import app.navigation3.SellerTaskAcceptFromMapScreen
import app.util.Flows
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
    appContext: AppContext,
    val repository: SyncCoordinator,
) : BaseViewModel<SellerTaskAcceptFromMapViewState, UiAction>(
    initialState = SellerTaskAcceptFromMapViewState(),
    stateKey = "SellerTaskAcceptFromMapScreenStateKey") {

    val tasksFlow: MutableStateFlow<List<RoutePoint>> = MutableStateFlow(emptyList())
    /**
     * Set after the first camera move, so later emissions of the combined flows leave the camera
     * where the user put it.
     */
    var finished = false

    /**
     * Starts two independent coroutines: one keeps the map in sync with the flows, the other
     * fetches geometry once if none is cached.
     */
    override suspend fun refresh() {
        CoroutineScope(scopeContext).launch {
            Flows.collectCombined(
                AppFlows.shipment,
                tasksFlow,
                StateCache.getOrCreateFlow(RequestType.REQUEST_TRIGGER),
            ) { shipment, points, loadState ->
                updateStateOnce { isSubmitProgress.value = loadState is LoadState.Loading }
                if (shipment == null) return@collectCombined
                val markers = mutableListOf<MapPoint>().apply {
                    // This local shadows the lambda's points, which are the geometry from
                    // tasksFlow.
                    val points = shipment.points.map {
                        Solid(
                            title = it.id,
                            lat = it.latitude,
                            lng = it.longitude,
                            showAttr = false,
                            showMarker = true,
                            markerColor = MarkerColor.GREEN,
                            displaySeq = it.seqNum,
                        )
                    }
                    addAll(points)
                    // The warehouse is added last and with its marker hidden, but it still counts
                    // toward the camera centre.
                    shipment.warehouse?.let { warehouse ->
                        Warehouse(
                            title = warehouse.address,
                            lat = warehouse.latitude,
                            lng = warehouse.longitude,
                            showAttr = false,
                            showMarker = false,
                            markerColor = MarkerColor.PRIMARY,
                            hideWhenOpen = false,
                        ).also { add(it) }
                    }
                }

                val currentTask = shipment.points.lastOrNull()
                updateStateOnce {
                    taskNumber.value = shipment.routeId.toString()
                    mapState.value = mapState.value.copy(markers = markers)
                    // Requires both a point in the shipment and loaded geometry; with no geometry,
                    // submit stays disabled.
                    isSubmitEnabled.value = currentTask != null && points.isNotEmpty()
                }

                // The camera is moved to the markers only on the first load
                if (!finished) {
                    // Centres on all markers including the warehouse.
                    val position = WBCameraPosition(HelperUtils.centerOf(markers))
                    emitWithDelay(MoveToAction(position))
                    finished = true
                }
            }
        }
        CoroutineScope(scopeContext).launch {
            // Skips the request when geometry is already present, so repeated refreshes don't
            // refetch it.
            if (tasksFlow.value.isEmpty()) {
                val shipment = AppFlows.shipment.value
                // If no shipment is present yet, no geometry is requested and submit can't become
                // enabled during this refresh.
                if (shipment != null) {
                    executeRequest(
                        RequestType.REQUEST_GET_GEOMETRY,
                        { repository.getRouteGeometry(shipment.routeId) },
                    ) { geometry ->
                        tasksFlow.value = geometry
                    }
                }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is DeliveryInfo -> emitWithDelay(DeliveryInfoStore)
            is ContentModel -> emitWithDelay(ProductListState)

            is GoToUserLocation -> {
                // Does nothing when the user location is unknown.
                val userLatLng = state.value.mapState.value.userLocation
                userLatLng?.let {
                    emitWithDelay(MoveToAction(WBCameraPosition(it)))
                }
            }

            is SelectPoint -> selectTask(event.point)
        }
    }

    /**
     * A null point, a missing shipment or an unmatched id leave the detail state unchanged; a
     * missing plan still shows the point with null.
     */
    suspend fun selectTask(point: MapPoint?) {
        if (point != null) {
            AppFlows.shipment.value?.let { pluginData ->
                pluginData.points.firstOrNull { it.id == point.id }?.let { item ->
                    val pointPlan = AppFlows.pointPlans.value?.find { it.pointId == item.pointId }
                    updateStateOnce { showPointDetail.value = item to pointPlan }
                }
            }
        }
    }
}
