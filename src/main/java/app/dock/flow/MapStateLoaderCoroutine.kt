/*
 * Turns each combined set of unloading-screen values into writes on the view model's state, and is
 * called once per emission of the view model's combine. It does nothing until a shipment is
 * cached. In list mode it writes the header numbers, the main button and the sheet flags, then
 * stops. In any other mode it builds map markers from the shipment's points and warehouse and puts
 * them in the map state. On the first map fill only, it emits a camera move to the markers'
 * centroid and sets the view model's isCompleted flag, which both sides share.
 */
package app.dock.flow

import app.map.MapUiHelpers
import app.common.state.LoadState
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.map.model.MoveToAction
import app.map.model.Solid
import app.map.model.WBCameraPosition
import app.map.model.Warehouse
import app.shipment2.Shipment
import app.shipment2.ShipmentState
import app.ui.status.LoadingScreenType
import app.label.ActionType
import loadingstrings.LoadingStrings

/**
 * Implements an eleven-parameter suspend function type, so the view model can call an instance
 * directly inside combine with values cast by position; it keeps the view model so it can write
 * state and emit camera actions.
 */
internal class MapStateLoaderCoroutine(
    private val viewModel: RalraLinUnloadingViewModel
) : suspend (
    LoadingScreenType,
    Boolean,
    Boolean,
    String,
    String,
    ShipmentState,
    Boolean,
    Shipment?,
    List<*>,
    List<*>,
    LoadState?
) -> Unit {

    override suspend fun invoke(
        screenMode: LoadingScreenType,
        showRefresh: Boolean,
        isLoading: Boolean,
        number: String,
        code: String,
        shipmentState: ShipmentState,
        finishVisible: Boolean,
        warehouse: Shipment?,
        points: List<*>,
        routePoints: List<*>,
        routeLoadState: LoadState?
    ) {

        // An early return leaves the previous view state as it was, so clearing the cached
        // shipment freezes the screen rather than blanking it.
        warehouse ?: return

        // List mode rebuilds no markers and does not touch the camera, so the map keeps its last
        // points until the map mode is shown again.
        if (screenMode == LoadingScreenType.LIST) {
            // Every field is written in one updateStateOnce block, and the lambda hands back the
            // same state object (this).
            viewModel.updateStateOnce {
                this.screenMode.value = screenMode
                showRefreshButton.value = showRefresh
                isSubmitButtonProgress.value = isLoading
                unloadingNumber.value = number
                requestNumber.value = code
                isVisibleUnloadingFinishBS.value = finishVisible
                info.value = warehouse
                // The shipment's state picks the main button's title and whether it shows, and the
                // gate's sheet (as the first commit's other form, GateStateUpdater, sets them).
                submitButtonTitle.value = if (shipmentState == ShipmentState.STATE_ARRIVE_AT_THE_GATE) ActionType.IamHere else LoadingStrings.StartUnloading
                // Example: STATE_ON_THE_WAY_TO_UNLOAD shows the button titled StartUnloading with
                // the gate sheet hidden; STATE_ARRIVE_AT_THE_GATE hides the button, though its
                // title becomes IamHere, and shows the gate sheet.
                isSubmitButtonVisible.value = shipmentState == ShipmentState.STATE_ON_THE_WAY_TO_UNLOAD
                isVisibleGateBS.value = shipmentState == ShipmentState.STATE_ARRIVE_AT_THE_GATE
                this
            }
            return
        }

        // Point markers come first and the warehouse marker, when there is one, is added last;
        // every point is drawn green and can be selected.
        val currentMap = mutableListOf<MapPoint>().apply {

            addAll(
                warehouse.points.map {
                    // Each marker keeps the point's own id and coordinates, and its seqNum becomes
                    // the number shown as the marker's order.
                    Solid(
                        id = it.id,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        isClustered = false,
                        isSelectable = true,
                        colorType = MarkerColor.GREEN,
                        orderNumber = it.seqNum
                    )
                }
            )

            // The warehouse marker uses the PRIMARY colour and cannot be selected, unlike the
            // point markers.
            warehouse.warehouse?.let {
                add(
                    Warehouse(
                        id = it.id,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        isClustered = false,
                        isSelectable = false,
                        colorType = MarkerColor.PRIMARY
                    )
                )
            }
        }

        viewModel.updateStateOnce {
            this.screenMode.value = screenMode
            info.value = warehouse
            // copy replaces only the points, so other map fields such as the user location that
            // GoToUserLocation reads are kept.
            mapState.value = mapState.value.copy(points = currentMap)
            this
        }

        // The camera is moved to the points only the first time the map is filled.
        if (!viewModel.isCompleted) {
            // The centroid is taken over every marker, the warehouse included; the action is
            // emitted through emitWithDelay.
            viewModel.emitWithDelay(
                MoveToAction(
                    WBCameraPosition(
                        position = MapUiHelpers.computeCentroid(currentMap)
                    )
                )
            )
            // Later map fills skip the camera move while this flag stays true, so the user's own
            // panning is not undone by each data update.
            viewModel.isCompleted = true
        }
    }
}
