/*
 * Drives the ready-to-get returns screen. A selection event stores the chosen answer in
 * statusFlow, and a collector started in onStart copies it into the view state. The common action
 * then branches on that answer: RECEIVED sends an arrival at the warehouse with an UNLOAD
 * operation, while NOT_RECEIVED and NOT_EXIST open a dialog whose confirm reports a route point
 * problem. Because statusFlow is a StateFlow, a selection made before onStart still reaches the
 * state once collection begins.
 */
package returns.readytoget

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.caldarel.ReadyToGetReturnsScreen
import app.cart.model.LoadOperation
import app.repository.StoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.location.Location
import app.cart.model.Coordinates
import app.cart.model.RoutePoint
import app.shipment.actions2.ShipmentAction
import app.actions.ActionSource
import app.claims.ClaimsCategory
import app.jallavik.AnalyticsTracker
import app.label.Level2
import app.label.TripButton
import app.launchmode.Navigator
import app.request.executeRequest
import app.ui.common2.UiHelper
import app.ui7.LoginTexts
import app.variant.Variant

class ReadyToGetReturnsViewModel(
    private val routeArgs: ReadyToGetReturnsScreen,
    private val config: Navigator,
    private val repository: StoreRepository,
    private val useCase: AnalyticsTracker,
    private val baseContextWrapper: ActionSource,
) : BaseViewModel<ReadyToGetReturnsScreenViewState>(
    initialState = ReadyToGetReturnsScreenViewState(),
    stateKey = "ReadyToGetReturnsScreenStateKey"
) {

    /**
     * Single source of the chosen answer; selectedStatus and isActiveButton are only derived from
     * it.
     */
    private val statusFlow = MutableStateFlow<ReadyToGetAnswers?>(null)
    val errorFlow = MutableStateFlow<ShipmentListFilterSpecItem?>(null)

    override suspend fun onStart() {
        // StateFlow collection never completes, so this runs until the scope built on screenJob is
        // cancelled. Equal consecutive answers are skipped, so reselecting the same answer causes
        // no update.
        CoroutineScope(screenJob).launch {
            statusFlow.collect { status ->
                updateState { copy(selectedStatus = status, isActiveButton = status != null) }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ReadyToGetReturnsScreenContract.UiAction.SelectAnswer -> statusFlow.update { event.answer }
            is ReadyToGetReturnsScreenContract.UiAction.CommonAction -> {
                // Reads the answer at click time; with none chosen the action is ignored, which
                // matches the inactive button.
                when (statusFlow.value) {
                    null -> return
                    ReadyToGetAnswers.RECEIVED -> {
                        // If the summary or its id is missing, nothing is sent.
                        val shipmentId = repository.getSummary()?.id ?: return
                        // Passes the warehouse id as the point, a callback that clears isLoading,
                        // a no-op callback and a single UNLOAD operation.
                        sendArrivePoint(
                            shipmentId,
                            routeArgs.warehouseId,
                            useCase,
                            repository,
                            { updateState { copy(isLoading = false) } },
                            { },
                            listOf(LoadOperation.UNLOAD),
                        )
                    }
                    ReadyToGetAnswers.NOT_RECEIVED -> showContactSupportDialog()
                    ReadyToGetAnswers.NOT_EXIST -> showContactSupportDialog()
                }
            }
            else -> {}
        }
    }

    private suspend fun submitRoutePointProblem() {
        val shipment = repository.getSummary() ?: return

        val shipmentId = shipment.id

        // This is null when the route, its points or a point matching the warehouse id is missing,
        // and that null still goes to updatePointProblem on success.
        val point =
            shipment.route?.routePoints?.map { it as RoutePoint }?.find { it.point?.pointId == routeArgs.warehouseId }?.point

        // Yields a null point when the last location is absent or is not a Location.
        val location = (baseContextWrapper.lastLocation as? Location)?.let { Coordinates(it.latitude, it.longitude) }

        executeRequest(
            requestType = ShipmentAction.SET_SELLER_ROUTE_POINT_PROBLEM,
            request = {
                sendPointProblem(ReturnReversePointProblemRequest(
                    shipmentId = shipment.id,
                    point = location,
                    problemCode = null,
                    comment = routeArgs.warehouseId,
                ))
            },
            onError = { },
            onSuccess = { repository.updatePointProblem(shipmentId, point) },
        )
    }

    /**
     * Confirming starts the problem report for the current shipment.
     */
    private fun showContactSupportDialog() {
        UiHelper.postCustomDialogWithDefaults(
            title = Level2.SomethingWentWrongTitle,
            iconStyle = Variant.WARNING,
            icon = ClaimsCategory.WARNING,
            confirmText = LoginTexts.HelpFeedback,
            tag = "ContactSupportBS",
            onConfirm = { submitRoutePointProblem() },
            dismissText = TripButton.Cancel,
        )
    }
}
