package app.seller

import androidx.lifecycle.viewModelScope
import app.api.loadPoints
import app.api.loadShipment
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction as ViewAction
import clock.ClockProvider
import app.delivery.DeliveryInfoStore
import app.headers.LazyComponents as AppContext
import app.flow.combineAndCollect
import app.issuetype.ChangeComment as ChangeProblemComment
import app.issuetype.CloseProblemBs
import app.issuetype.OpenProblemBs
import app.issuetype.ChangeIssueType as SelectProblemReason
import problem.SendProblem
import app.list.items.SellerPointItemViewState
import app.map.CompassClick
import app.map.model.GoToUserLocation
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.map.model.MoveToAction
import app.map.MyLocationClick
import app.map.PointMarker
import app.map.ResetMapRotation
import app.map.ShowAllMarkersClick
import app.map.model.WBCameraPosition
import app.map.WarehouseMarker
import app.mapdata.loadMapObjects
import app.maputils.calculateBounds
import app.navigation.FirstStepScreen
import app.navigation.MonoPalletStepScreen
import app.navigation.PalletStepScreen
import app.ralraLin.RalraLinLoadingScreen as RalraLinLoadingScreenArgs
import app.navigation.StartStepScreen
import app.launchmode.Navigator
import app.problemapi.sendProblem
import app.problems.handleProblem
import request.RequestType as RequestKey
import app.common.state.StateCache
import app.shipment2.ActionProblem
import app.shipment2.ActionStatus
import app.shipment2.CargoPackaging
import app.shipment2.CurrentStep
import app.shipmentstore.ShipmentCache
import app.ui.status.LoadingScreenType
import app.support.throwIfFailed
import app.timeformat.formatTimeLeft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SellerLoadingViewModel(
    private val navArgs: RalraLinLoadingScreenArgs,
    private val navigator: Navigator,
    val appContext: AppContext,
    private val timeSource: ClockProvider,
    private val repository: DeliveryInfoStore,
) : BaseViewModel<RalraLinLoadingViewState>(
    RalraLinLoadingViewState(),
    "Tabs/RalraLinLoadingScreenStateKey"
) {
    // Set once the map camera has been moved to the markers
    private var loaded = false

    val isLoadingFlow = MutableStateFlow(false)

    val tabFlow = MutableStateFlow(LoadingScreenType.LIST)

    private var shipmentPointId: String = ""

    var currentStep: CurrentStep = CurrentStep.CURRENT_STEP_UNSPECIFIED

    init {
        viewModelScope.launch {
            loadShipment(
                appContext,
                navArgs.shipmentId,
                { shipment ->
                    loadPoints(appContext, shipment.points, { }, { _ -> })
                },
                { _ -> },
            )
        }
    }

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            combineAndCollect(
                isLoadingFlow,
                tabFlow,
                ShipmentCache.shipment,
                ShipmentCache.packages,
                ShipmentCache.problem,
                ShipmentCache.mapObjects,
                StateCache.getOrCreateFlow(RequestKey.REQUEST_GET_SHIPMENT),
                StateCache.getOrCreateFlow(RequestKey.REQUEST_SEND_PROBLEM),
            ) { isExpanded, tab, shipment, packages, problem, mapObjects, getShipmentState, sendProblemState ->
                handleProblem(navigator, problem, navArgs.shipmentId)
                if (shipment == null) {
                    return@combineAndCollect
                }
                val actionPoints = shipment.actionPoints
                val currentPoint = shipment.currentPoint
                val currentPointId = currentPoint?.id
                var timerText = ""
                shipmentPointId = currentPointId ?: ""
                currentStep = currentPoint?.currentStep ?: CurrentStep.CURRENT_STEP_UNSPECIFIED

                if (tab == LoadingScreenType.LIST) {
                    val point = currentPoint ?: actionPoints.firstOrNull()
                    val listPoints = ArrayList(point?.let { listOf(it) } ?: emptyList())
                    // Expanded list also shows every other point of the shipment
                    if (isExpanded) {
                        listPoints.addAll(actionPoints.filter { it.id != shipmentPointId })
                    }
                    val items = listPoints.map { routePoint ->
                        val pointPackage = packages?.firstOrNull { it.pointId == routePoint.pointId }
                        val problemInfo = routePoint.problemInfo
                        SellerPointItemViewState(
                            routePoint.id,
                            routePoint.address,
                            null,
                            routePoint.sequence,
                            pointPackage?.quantity?.toString() ?: "",
                            routePoint.status == ActionStatus.ACTION_STATUS_DONE,
                            problemInfo != null && listOf<ActionProblem>().contains(problemInfo.problem),
                        )
                    }
                    val isTimerVisible = point != null && point.isTimerEnabled
                    if (isTimerVisible) {
                        val timeLeft = (point!!.deadline ?: 0L) - timeSource.now()
                        if (timeLeft > 0L) {
                            timerText = formatTimeLeft(timeLeft)
                        }
                    }
                    updateState { viewState ->
                        viewState.copy(
                            isExpanded = isExpanded,
                            tab = tab,
                            currentPoint = point,
                            items = items,
                            sendProblemState = sendProblemState,
                            loadState = getShipmentState,
                            isTimerVisible = isTimerVisible,
                            timerText = timerText,
                        )
                    }
                    return@combineAndCollect
                }

                val markers = ArrayList<MapPoint>()
                markers.addAll(
                    shipment.routePoints.map { routePoint ->
                        PointMarker(
                            routePoint.id,
                            routePoint.latitude,
                            routePoint.longitude,
                            false,
                            true,
                            if (routePoint.status == ActionStatus.ACTION_STATUS_DONE) MarkerColor.GREY else MarkerColor.GREEN,
                            routePoint.sequence,
                        )
                    }
                )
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
                updateState { viewState ->
                    viewState.copy(
                        isExpanded = isExpanded,
                        tab = tab,
                        shipment = shipment,
                        markers = markers,
                        mapObjects = mapObjects,
                        sendProblemState = sendProblemState,
                    )
                }
                // Only the first map state moves the camera to fit all markers
                if (!loaded) {
                    emitWithDelay(MoveToAction(WBCameraPosition(calculateBounds(markers))))
                    loaded = true
                }
            }
        }
    }

    override suspend fun handleEvent(action: ViewAction) {
        when (action) {
            is TabSelectedAction -> {
                val tab = LoadingScreenType.entries[action.index]
                // The map tab needs its objects loaded before it is shown
                if (tab == LoadingScreenType.MAP && ShipmentCache.mapObjects.value == null) {
                    loadMapObjects(repository)
                }
                tabFlow.emit(tab)
            }

            is ScreenLoadAction -> {
                // Next screen depends on the step the current point is on
                when (currentStep.ordinal) {
                    2 -> {
                        val packaging = ShipmentCache.packages.value
                            ?.firstOrNull { it.pointId == ShipmentCache.shipment.value?.currentPoint?.pointId }
                            ?.packaging
                        if (packaging == CargoPackaging.MONO_PALLET) {
                            navigator.navigate(MonoPalletStepScreen(navArgs.shipmentId, shipmentPointId))
                        } else {
                            navigator.navigate(PalletStepScreen(navArgs.shipmentId, shipmentPointId))
                        }
                    }

                    1 -> navigator.navigate(FirstStepScreen(navArgs.shipmentId, shipmentPointId))
                    else -> navigator.navigate(StartStepScreen(navArgs.shipmentId, shipmentPointId))
                }
            }

            is ToggleLoadingAction -> isLoadingFlow.emit(!isLoadingFlow.value)

            is MyLocationClick -> sendEvent(GoToUserLocation)

            is CompassClick -> sendEvent(ResetMapRotation)

            is ShowAllMarkersClick -> {
                val bounds = state.value.mapState.value.bounds
                if (bounds != null) {
                    emitWithDelay(MoveToAction(WBCameraPosition(bounds)))
                }
            }

            is OpenProblemBs -> updateState { viewState -> viewState.copy(isProblemBsVisible = true) }

            is CloseProblemBs -> updateState { viewState -> viewState.copy(isProblemBsVisible = false) }

            is SelectProblemReason -> updateState { viewState -> viewState.copy(problemReason = action.reason) }

            is ChangeProblemComment -> updateState { viewState -> viewState.copy(problemComment = action.comment) }

            is SendProblem -> {
                val comment = state.value.problemBs.value?.comment
                val reason = state.value.problemBs.value?.reason
                sendProblem(
                    appContext,
                    comment,
                    reason,
                    { _ -> updateState { viewState -> viewState.copy(isSendingProblem = false) } },
                    { response ->
                        updateState { viewState -> viewState.copy(isProblemBsVisible = false) }
                        throwIfFailed(response)
                    },
                )
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
