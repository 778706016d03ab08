/*
 * Drives the seller's loading screen for one shipment. It reads the shipment when created and
 * again on each later start, then publishes it to ShipmentCache and passes the active point's
 * planned packages to the entry repository. It also navigates to unloading once the shipment state
 * reaches STATE_ON_THE_WAY_TO_UNLOAD. onStart combines the loading toggle, the selected tab, the
 * shared ShipmentCache flows and two request states into either list items with a countdown or map
 * markers. handleEvent switches tabs, picks the next screen from the active point's step, moves
 * the map camera and runs the problem sheet held in issueBSViewState.
 */
package app.seller

import androidx.lifecycle.viewModelScope
import app.api.loadPoints
import app.requests.loadShipment
import app.core.coroutines.BaseViewModel
import app.items.DisplayMode
import app.core.coroutines.UiAction
import clock.ClockProvider
import app.routes.SyncCoordinator
import app.headers.LazyComponents
import app.flow.combineAndCollect
import app.issuetype.ChangeComment
import app.issuetype.CloseProblemBs
import app.issuetype.ProblemBSViewState
import app.issuetype.OpenProblemBs
import app.issuetype.ChangeIssueType
import problem.SendProblem
import app.list.items.SellerPointItemViewState
import app.map.CompassClick
import app.map.model.GoToUserLocation
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.map.model.MoveToAction
import app.map.MyLocationClick
import app.map.model.Solid
import app.map.ResetMapRotation
import app.map.ShowAllMarkersClick
import app.map.model.WBCameraPosition
import app.map.model.Warehouse as WarehouseMarker
import app.mapdata.loadMapObjects
import app.map.MapUiHelpers
import app.ralraLin.RalraLinScannerScreen
import app.ralraLin.RalraLinPackagesSize
import app.ralraLin.RalraLinCheckPackagesCount
import app.ralraLin.RalraLinLoadingScreen
import app.ralraLin.RalraLinCheckLocationScreen
import app.launchmode.Navigator
import report.sendWhenReady
import request.RequestType
import app.common.state.StateCache
import app.shipment2.ActionProblem
import app.shipment2.ActionStatus
import app.shipment2.CargoPackaging
import app.shipment2.CurrentStep
import app.shipment.EntrySyncRepository
import app.shipment2.Package
import app.shipment2.Shipment
import app.shipment2.ShipmentState
import app.welnovan.RalraLinUnloading
import app.shipmentstore.ShipmentCache
import app.ui.status.LoadingScreenType
import app.supplier.bids.TabSelectedAction
import app.datetime.formatDurationHms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * navArgs supplies the shipment id used for every read and every navigation; the base class starts
 * from an empty RalraLinLoadingViewState under a fixed string key.
 */
internal class SellerLoadingViewModel(
    private val navArgs: RalraLinLoadingScreen,
    private val navigator: Navigator,
    val appContext: LazyComponents,
    private val timeSource: ClockProvider,
    private val repository: SyncCoordinator,
    private val entries: EntrySyncRepository,
) : BaseViewModel<RalraLinLoadingViewState>(
    RalraLinLoadingViewState(),
    "Tabs/RalraLinLoadingScreenStateKey"
) {
    // Set once the map camera has been moved to the markers
    private var loaded = false

    /**
     * Flipped by ToggleLoadingAction and received by the collector as isExpanded, so true adds
     * every other point of the shipment to the list.
     */
    val isLoadingFlow = MutableStateFlow(false)

    /**
     * Starts on LIST, so the first collected state builds list items, and markers are only built
     * after MAP is selected.
     */
    val tabFlow = MutableStateFlow(LoadingScreenType.LIST)

    /**
     * Id of the active point from the last collected shipment, or empty when none is active;
     * ScreenLoadAction passes it to every screen, so it holds a real id only after the collector
     * has run.
     */
    private var shipmentPointId: String = ""

    /**
     * Read by ScreenLoadAction to choose the next screen; refreshed on every collected shipment.
     */
    var currentStep: CurrentStep = CurrentStep.CURRENT_STEP_UNSPECIFIED

    // Set once the screen has started: a later start reads the shipment again
    private var started = false

    init {
        // Launched in viewModelScope, so this first read runs once per view model; the failure
        // callback does nothing here.
        viewModelScope.launch {
            // The callback value is cast to Shipment, so a value of any other type throws
            // ClassCastException.
            appContext.loadShipment(
                navArgs.shipmentId,
                { shipment -> takeShipment(shipment as Shipment) },
                { _ -> },
            )
        }
    }

    /** The shipment read (at the start and each later start): kept, the loading's end checked, its packages loaded. */
    private suspend fun takeShipment(shipment: Shipment) {
        // Published before anything else so the collector and ScreenLoadAction see the new
        // shipment even when navigation to unloading follows.
        ShipmentCache.shipment.value = shipment
        endIfLoaded(shipment)
        // Runs after the end check in this method even when that check has navigated away.
        loadPackages(shipment)
    }

    /**
     * The points' plans, and the active point's planned packages into the local package store,
     * where its sizes are measured (the first commit's app/core/SuspendWorkLambda kind 1 stores a
     * point's packages so, kept out; no caller names its limit, so none caps them here).
     */
    private suspend fun loadPackages(shipment: Shipment) {
        // Plans are loaded for all points but only the active point's are kept; with no active
        // point the success callback returns without syncing anything.
        loadPoints(appContext, shipment.points, { plans ->
            val point = shipment.activePoint ?: return@loadPoints
            // Plans are matched on pointId, not id, and their package lists are merged; a plan
            // with null planPackages adds nothing.
            val planned = plans.filter { it.pointId == point.pointId }.flatMap { it.planPackages.orEmpty() }
            // Packages without a packageId are dropped, a missing or non-integer volume becomes 0
            // and a missing sticker an empty string, e.g. volume "12" gives 12 and "1.5" gives 0;
            // the list is stored under the point's id.
            entries.syncSecondaryEntries(point.id, planned.mapNotNull { p -> p.packageId?.let { Package(it, p.volume?.toIntOrNull() ?: 0, p.packageSticker.orEmpty()) } })
        }, { _ -> })
    }

    /** Every point loaded, the shipment is on its way to the sorting centre: the seller's loading ends in the unloading there. */
    private fun endIfLoaded(shipment: Shipment) {
        // Compares by ShipmentState's ordering, so any state at or after
        // STATE_ON_THE_WAY_TO_UNLOAD navigates, and it does so on every read that reaches such a
        // state.
        if (shipment.state >= ShipmentState.STATE_ON_THE_WAY_TO_UNLOAD) navigator.handleEffect(RalraLinUnloading(shipment.id))
    }

    override suspend fun onStart() {
        // Shown again (a point's step done at the server), the loading reads the shipment anew.
        if (started) appContext.loadShipment(navArgs.shipmentId, { shipment -> takeShipment(shipment as Shipment) }, { _ -> })
        // Set after the check so the first start skips the reread, since init has already issued
        // one.
        started = true
        // The collector lives in screenJob rather than viewModelScope, and each start launches a
        // new one.
        CoroutineScope(screenJob).launch {
            // Rebuilds the state whenever any of the eight flows emits, passing their latest
            // values to the lambda in this order.
            combineAndCollect(
                isLoadingFlow,
                tabFlow,
                ShipmentCache.shipment,
                ShipmentCache.packages,
                ShipmentCache.problem,
                ShipmentCache.mapObjects,
                StateCache.getOrCreateFlow(RequestType.REQUEST_GET_SHIPMENT),
                StateCache.getOrCreateFlow(RequestType.REQUEST_SEND_PROBLEM),
            ) { isExpanded, tab, shipment, packages, problem, mapObjects, getShipmentState, sendProblemState ->
                updateState { hasProblem.value = problem != null; this }
                // hasProblem is updated before this check, so it follows the problem even while no
                // shipment is loaded.
                if (shipment == null) {
                    return@combineAndCollect
                }
                val actionPoints = shipment.points
                val currentPoint = shipment.activePoint
                val currentPointId = currentPoint?.id
                var timerText = ""
                // Refreshed before the tab branch so navigation uses the latest active point
                // whichever tab is shown.
                shipmentPointId = currentPointId ?: ""
                currentStep = currentPoint?.activeActionStep ?: CurrentStep.CURRENT_STEP_UNSPECIFIED

                if (tab == LoadingScreenType.LIST) {
                    // With no active point the list falls back to the shipment's first point; with
                    // no points at all it is empty.
                    val point = currentPoint ?: actionPoints.firstOrNull()
                    val listPoints = ArrayList(point?.let { listOf(it) } ?: emptyList())
                    // Expanded list also shows every other point of the shipment
                    if (isExpanded) {
                        // Filtered by id against shipmentPointId so the active point is not listed
                        // a second time below itself.
                        listPoints.addAll(actionPoints.filter { it.id != shipmentPointId })
                    }
                    val items = listPoints.map { routePoint ->
                        val pointPackage = packages?.firstOrNull { it.pointId == routePoint.pointId }
                        val problemInfo = routePoint.actionProblem
                        SellerPointItemViewState(
                            routePoint.id,
                            routePoint.address,
                            null,
                            routePoint.seqNum,
                            pointPackage?.packageQty?.toString() ?: "",
                            routePoint.activeActionStatus == ActionStatus.ACTION_STATUS_DONE,
                            problemInfo != null && listOf<ActionProblem>().contains(problemInfo),
                        )
                    }
                    // The timer shows only for an active point, and its text stays empty unless
                    // time remains.
                    val isTimerVisible = point != null && point.isActive
                    if (isTimerVisible) {
                        // E.g. finishedAt 10000 and now 4000 leave 6000 for formatDurationHms,
                        // while a null finishedAt gives a negative value and no text.
                        val timeLeft = (point!!.finishedAt ?: 0L) - timeSource.now()
                        if (timeLeft > 0L) {
                            timerText = formatDurationHms(timeLeft)
                        }
                    }
                    updateState {
                        itemsExpanded.value = isExpanded
                        screenMode.value = tab
                        this.items.value = items
                        // Only an open sheet gets the progress flag; a null sheet stays null, so
                        // request progress never opens it.
                        issueBSViewState.value = issueBSViewState.value?.copy(isSendProgress = sendProblemState.isLoading())
                        // Shows LOADING while the shipment request is in progress, even if an
                        // older shipment is already cached.
                        listStates.value = if (getShipmentState.isLoading()) DisplayMode.LOADING else DisplayMode.DISPLAY
                        timer.value = timerText
                        this
                    }
                    // Returning here keeps the marker code below for the MAP tab only.
                    return@combineAndCollect
                }

                val markers = ArrayList<MapPoint>()
                // One marker per point, grey once its action is done and green otherwise, labelled
                // with its seqNum.
                markers.addAll(
                    shipment.points.map { routePoint ->
                        Solid(
                            routePoint.id,
                            routePoint.latitude,
                            routePoint.longitude,
                            false,
                            true,
                            if (routePoint.activeActionStatus == ActionStatus.ACTION_STATUS_DONE) MarkerColor.GREY else MarkerColor.GREEN,
                            routePoint.seqNum,
                        )
                    }
                )
                // The warehouse marker is appended after the points, and only when the shipment
                // has a warehouse.
                val warehouse = shipment.warehouse
                if (warehouse != null) {
                    markers.add(
                        WarehouseMarker(
                            warehouse.id,
                            warehouse.latitude,
                            warehouse.longitude,
                            false,
                            false,
                            MarkerColor.PRIMARY,
                            false,
                        )
                    )
                }
                updateState {
                    itemsExpanded.value = isExpanded
                    screenMode.value = tab
                    // Only the points are replaced; the other map settings are carried over by
                    // copy.
                    mapState.value = mapState.value.copy(points = markers)
                    issueBSViewState.value = issueBSViewState.value?.copy(isSendProgress = sendProblemState.isLoading())
                    this
                }
                // Only the first map state moves the camera to fit all markers
                if (!loaded) {
                    // Centres on the markers' centroid and fits their bounding box; loaded is
                    // never reset, so later map states leave the camera where the user put it.
                    emitWithDelay(MoveToAction(WBCameraPosition(MapUiHelpers.computeCentroid(markers), bounds = MapUiHelpers.toBoundingBox(markers))))
                    loaded = true
                }
            }
        }
    }

    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is TabSelectedAction -> {
                // The index maps directly onto the enum's declaration order, so an index outside
                // it throws.
                val tab = LoadingScreenType.entries[action.index]
                // The map tab needs its objects loaded before it is shown
                if (tab == LoadingScreenType.MAP && ShipmentCache.mapObjects.value == null) {
                    // Loaded only while the map objects are still null, so returning to the map
                    // tab does not load them again.
                    loadMapObjects(repository)
                }
                tabFlow.emit(tab)
            }

            is ScreenLoadAction -> {
                // Next screen depends on the step the current point is on
                when (currentStep.ordinal) {
                    // Ordinal 2 branches on the active point's package record: MONO_PALLET opens
                    // the size screen, and any other or missing packaging opens the count check.
                    2 -> {
                        val packaging = ShipmentCache.packages.value
                            ?.firstOrNull { it.pointId == ShipmentCache.shipment.value?.activePoint?.pointId }
                            ?.packageType
                        if (packaging == CargoPackaging.MONO_PALLET) {
                            navigator.navigate(RalraLinPackagesSize(navArgs.shipmentId, shipmentPointId))
                        } else {
                            navigator.navigate(RalraLinCheckPackagesCount(navArgs.shipmentId, shipmentPointId))
                        }
                    }

                    // Ordinal 1 opens the scanner, and any other ordinal opens the location check.
                    1 -> navigator.navigate(RalraLinScannerScreen(navArgs.shipmentId, shipmentPointId))
                    else -> navigator.navigate(RalraLinCheckLocationScreen(navArgs.shipmentId, shipmentPointId))
                }
            }

            is ToggleLoadingAction -> isLoadingFlow.emit(!isLoadingFlow.value)

            is MyLocationClick -> sendEvent(GoToUserLocation.INSTANCE)

            is CompassClick -> sendEvent(ResetMapRotation)

            is ShowAllMarkersClick -> {
                // Uses the markers last built by the map branch; when there are none the camera
                // stays put.
                val points = state.value.mapState.value.points
                if (points.isNotEmpty()) {
                    emitWithDelay(MoveToAction(WBCameraPosition(MapUiHelpers.computeCentroid(points), bounds = MapUiHelpers.toBoundingBox(points))))
                }
            }

            is OpenProblemBs -> updateState { issueBSViewState.value = ProblemBSViewState(); this }

            is CloseProblemBs -> updateState { issueBSViewState.value = null; this }

            is ChangeIssueType -> updateState { issueBSViewState.value = issueBSViewState.value?.copy(problemReason = action.reason); this }

            is ChangeComment -> updateState { issueBSViewState.value = issueBSViewState.value?.copy(comment = action.comment); this }

            is SendProblem -> {
                // Both values come from the open sheet; with the sheet closed they are null and
                // are passed on as null.
                val comment = state.value.issueBSViewState.value?.comment
                val reason = state.value.issueBSViewState.value?.problemReason
                // onDone clears only the progress flag and keeps the sheet open, while onSent
                // closes the sheet.
                sendWhenReady(
                    appContext,
                    comment,
                    reason,
                    onDone = { updateState { issueBSViewState.value = issueBSViewState.value?.copy(isSendProgress = false); this } },
                    onSent = {
                        updateState { issueBSViewState.value = null; this }
                    },
                )
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
