/*
 * Drives a status-selection screen. onStart dispatches LoadStatuses only when settings.seller() is
 * non-null, and that action fills the list from NotifyParams. ChangeStatus stores the choice and
 * enables the button, and OnNextClick branches on the stored choice. READY_LOADING sends an
 * arrive-point request for the cached summary and passes loadSellerRoutePoint as its first
 * callback. That callback reports a route-point problem and updates the cache on success.
 * WAREHOUSE_NOT_ENABLE opens a support bottom sheet instead.
 */
package app.notify.model

import app.claims.ClaimsCategory
import app.actions.ActionSource
import returns.readytoget.sendArrivePoint
import app.request.executeRequest
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.SelectionSellerLoadingStatusScreen
import app.label.ActionType
import app.texts.ActionKind
import app.dialog.showBottomSheet
import app.launchmode.Navigator
import app.cart.model.RoutePoint
import returns.readytoget.ReturnReversePointProblemRequest
import returns.readytoget.sendPointProblem
import returns.readytoget.updatePointProblem
import app.location.mapResult
import app.repository.StoreRepository
import app.shipment.actions2.ShipmentAction
import app.variant.Variant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.cart.model.LoadOperation

/**
 * Starts with no selection and no statuses, with the button disabled and isLoading false.
 */
class SellerLoadingStatusScreenState(
    private val args: SelectionSellerLoadingStatusScreen,
    private val navigator: Navigator,
    private val orderCache: StoreRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val geoTracker: ActionSource,
    private val settings: AnalyticsTracker,
) : BaseViewModel<SelectionSellerLoadingStatusViewState>(
    initialState = SelectionSellerLoadingStatusViewState(
        selectedStatus = null,
        isLoading = false,
        isActiveButton = false,
        statuses = emptyList(),
    ),
    "SelectionSellerLoadingStatusScreenStateKey",
) {

    /**
     * Holds the last picked status; ChangeStatus writes it and OnNextClick reads it.
     */
    private val statusState = MutableStateFlow<NotifyParams?>(null)

    private val loadingState = MutableStateFlow<Any?>(null)

    override suspend fun onStart() {

        // The launch runs in a scope built on screenJob, so onStart returns without waiting. If
        // seller() is null, LoadStatuses is never dispatched and the status list stays empty.
        CoroutineScope(screenJob).launch {
            settings.seller() ?: return@launch

            dispatch(
                action = SelectionSellerLoadingActions.LoadStatuses,
            )
        }
    }

    override suspend fun handleEvent(
        event: UiAction,
    ) {
        when (event) {

            // The statuses to choose from are the two NotifyParams holds.
            is SelectionSellerLoadingActions.LoadStatuses -> updateState { copy(statuses = NotifyParams.entries) }

            is ChangeStatus -> {

                // OnNextClick reads statusState rather than the view state, so both writes are
                // needed to keep the two in step.
                statusState.update { event.status }
                updateState { copy(selectedStatus = event.status, isActiveButton = true) }
            }

            is OnNextClick -> {

                // Until a status has been picked, Next does nothing.
                val status = statusState.value ?: return

                when (status) {

                    NotifyParams.READY_LOADING -> {

                        // With no cached summary, no request is sent.
                        val order = orderCache.getSummary() ?: return

                        val shipmentId = order.id

                        // The second callback is an empty lambda, and the operation list holds
                        // only LOAD.
                        sendArrivePoint(
                            shipmentId,
                            args.warehouseId,
                            analyticsTracker,
                            orderCache,
                            { loadSellerRoutePoint() },
                            { },
                            listOf(LoadOperation.LOAD),
                        )
                    }

                    NotifyParams.WAREHOUSE_NOT_ENABLE -> {

                        // The main button's only action is analyticsTracker.support(). The
                        // secondary button is Cancel.
                        showBottomSheet(
                            view = ActionKind.SomethingWentWrong,
                            priority = ClaimsCategory.WARNING,
                            priorityVariant = Variant.WARNING,
                            mainButton = ActionKind.WriteToSupportButton,
                            tag = "ContactSupportBS",
                            onMainButtonClick = {
                                analyticsTracker.support()
                            },
                            secondaryButton = ActionType.Cancel,
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the cached summary again instead of reusing the caller's, and returns early if none is
     * cached.
     */
    private suspend fun loadSellerRoutePoint() {

        val order = orderCache.getSummary() ?: return

        val shipmentId = order.id

        // Picks the route point whose pointId equals args.warehouseId. For example, with points A
        // and B and warehouseId B, it yields B's point. The result is null if the route, the list
        // or a match is missing. The cast throws if any element is not a RoutePoint.
        val point = order
            .route
            ?.routePoints
            ?.map { it as RoutePoint }
            ?.find { routePoint ->
                routePoint.point?.pointId == args.warehouseId
            }
            ?.point

        // The mapped last location becomes the point field of the problem request.
        val location = geoTracker
            .lastLocation
            .mapResult()

        // The request has a null problemCode and carries the warehouse id as its comment. onError
        // does nothing. Only on success is the cached point problem updated, using the point found
        // above, which may be null.
        executeRequest(

            requestType = ShipmentAction.SET_SELLER_ROUTE_POINT_PROBLEM,

            request = {

                sendPointProblem(
                    ReturnReversePointProblemRequest(
                        shipmentId = order.id,
                        point = location,
                        problemCode = null,
                        comment = args.warehouseId,
                    ),
                )
            },

            onError = { },

            onSuccess = {

                orderCache.updatePointProblem(
                    shipmentId = shipmentId,
                    point = point,
                )
            },
        )
    }
}
