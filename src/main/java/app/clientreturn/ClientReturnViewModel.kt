/*
 * Drives the client return screen for one route point: it tracks which returned packages are
 * marked as rejected and sends the accepted ones. The rejected set lives in the repository. It is
 * read through getTags and written with saveTag, saveTags, clearAll or a database transform.
 * onStart rebuilds the whole view state whenever the shipment or that database changes, so
 * handleEvent only writes to storage or navigates and never calls updateState. Submitting with no
 * rejections opens a confirm sheet whose callback runs sendReturnsIfNeeded; with rejections it
 * navigates to ClientLantaRoScreen.
 */
package app.clientreturn

import androidx.lifecycle.viewModelScope
import app.checkout.model.HelperUtils
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.ClientLantaRoScreen
import app.caldarel.ClientReturnScreen
import app.caldarel.PhotoViewerScreen
import app.caldarel.ZenbeTecClientScreen
import app.delivery.RejectReturn
import app.items.DisplayMode
import app.launchmode.Navigator
import app.repository.StoreRepository
import app.cart.model.RoutePoint
import app.delivery.ReturnPackage
import app.ui.common2.UiHelper
import clientreturn.state.OnChangeSelection
import confirm.ConfirmSheetData as ConfirmSheetState
import flowutils.collectCombined
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logistics.PackageState
import logistics.state
import app.cart.model.Shipment
import app.shipment.actions2.ShipmentAction
import returnitems.buildItemsWithFlags
import returnitems.component1
import returnitems.component2
import returnitems.filterLoadingItems
import returnitems.filterOutIds
import rejection.RejectAllAction
import app.cargo2.ResponseParser
import app.lantaro.sendRejections
import ui.state2.ReturnItemViewState

/**
 * State starts as LOADING with empty lists under the key ClientReturnScreenStateKey, and
 * args.routePointId selects which route point of the shipment every method works on.
 */
class ClientReturnViewModel(
    private val args: ClientReturnScreen,
    private val navigator: Navigator,
    private val analytics: AnalyticsTracker,
    private val repository: StoreRepository
) : BaseViewModel<ClientReturnViewState>(
    initialState = ClientReturnViewState(
        routeId = null,
        orderId = null,
        items = emptyList(),
        selectedItemsCount = 0,
        listState = DisplayMode.LOADING,
        isActiveCheckBox = true,
        returnPackage = emptyList(),
        rejectedReturnPackage = emptyList()
    ),
    stateKey = "ClientReturnScreenStateKey"
) {
    /**
     * Fetches the shipment once per view model, in viewModelScope with no-op callbacks, separately
     * from the screen-scoped collection started in onStart.
     */
    init {
        viewModelScope.launch {
            HelperUtils.fetchShipment(repository, analytics, {}, {})
        }
    }

    override suspend fun onStart() {
        // The collection is bound to screenJob, so cancelling that job stops it; the second source
        // rereads getTags on every database change, so toggling a rejection re-renders the list.
        CoroutineScope(screenJob).launch {
            collectCombined(
                repository.observeShipment(),
                repository.getDatabase().observe().map { repository.getTags() }
            ) { detailsInfo, rejectedReturnIds ->
                val shipment: Shipment? = detailsInfo
                // A missing shipment, route or route point each ends in ERROR with no items; only
                // the missing-point case keeps routeId.
                if (shipment == null) {
                    updateState {
                        copy(
                            routeId = null,
                            orderId = null,
                            items = emptyList(),
                            listState = DisplayMode.ERROR
                        )
                    }
                    return@collectCombined
                }
                val route = shipment.route
                if (route == null) {
                    updateState {
                        copy(
                            routeId = null,
                            orderId = null,
                            items = emptyList(),
                            listState = DisplayMode.ERROR
                        )
                    }
                    return@collectCombined
                }
                // Picks the route point this screen was opened for; if several share the id, the
                // first one wins.
                val clientPoint = route.routePoints.map { it as RoutePoint }.firstOrNull {
                    it.id == args.routePointId
                }
                if (clientPoint == null) {
                    updateState {
                        copy(
                            routeId = route.id,
                            orderId = null,
                            items = emptyList(),
                            listState = DisplayMode.ERROR
                        )
                    }
                    return@collectCombined
                }
                // Rejected flags come from the stored rejected returns, so selection survives
                // recomposition and restarts: defective means "rejected", not "accepted".
                val items = filterLoadingItems(routePoint = clientPoint)
                    .let { routePackages ->
                        buildItemsWithFlags(routePackages, rejectedReturnIds)
                    }
                    .map { (routePackage, isRejected) ->
                        ReturnItemViewState(
                            id = routePackage.packageId,
                            imageUrlSmall = routePackage.smallPhotoUrl,
                            defectDescription = null,
                            defective = isRejected,
                            name = routePackage.name,
                            subText = null
                        )
                    }
                // returnPackage and rejectedReturnPackage are filtered by state from all packages
                // of the point, not from the loading items shown in the list.
                updateState {
                    copy(
                        routeId = route.id,
                        orderId = clientPoint.point?.bookId,
                        items = items,
                        listState = DisplayMode.DISPLAY,
                        returnPackage = clientPoint.packages
                            .filter {
                                it.state == PackageState.Returned
                            },
                        rejectedReturnPackage = clientPoint.packages
                            .filter {
                                it.state == PackageState.RejectedReturn
                            }
                    )
                }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is SubmitAction -> {
                // Rejections are reread from storage rather than taken from the view state, so the
                // branch uses the stored toggles at the moment of the tap.
                val rejectedItemsIds = repository.getTags()
                when {
                    rejectedItemsIds.isEmpty() -> {// all items are in accepted list
                        confirmReturns()
                    }

                    else -> {
                        navigator.navigate(
                            ClientLantaRoScreen(args.routePointId)
                        )
                    }
                }
            }

            is OpenPhoto -> navigator.navigate(
                PhotoViewerScreen(
                    photoUrl = event.photoUrl,
                    title = event.title,
                    subTitle = event.subTitle
                )
            )

            is RejectAllAction -> {
                // Works as a toggle: with nothing rejected, every loading package is saved as
                // rejected, otherwise clearAll is called. Example: 3 loading packages with none
                // rejected give 3 saved RejectReturn entries, and a second press calls clearAll.
                val rejectedItemsIds = repository.getTags()
                when {
                    rejectedItemsIds.isEmpty() -> {
                        val shipment = repository.getSummary()
                        saveRejectReturns(shipment)
                    }

                    else -> {
                        repository.clearAll()
                    }
                }
            }

            is OnChangeSelection -> {
                val rejectedItemsIds = repository.getTags()
                val selectionId = event.selectionId
                when {
                    // Toggles one item: an id already in the list is removed by rewriting
                    // rejectReturns (a null list stays null), otherwise it is saved with a null
                    // reason.
                    rejectedItemsIds.any { it.id == selectionId } -> {
                        repository.getDatabase().transform { data ->
                            data.copy(
                                rejectReturns = data.rejectReturns?.filterNot { it.id == selectionId }
                            )
                        }
                    }

                    else -> {
                        val rejectReturn = RejectReturn(
                            id = selectionId,
                            returnRejectReason = null
                        )
                        repository.saveTag(rejectReturn)
                    }
                }
            }
        }
    }

    /**
     * Each saved entry carries the package's own returnRejectReason, unlike the per-item toggle.
     * The shipment and point may be null here and are passed to filterLoadingItems as they are.
     */
    private suspend fun saveRejectReturns(shipment: Shipment?) {
        val routePoint = shipment?.route?.routePoints?.map { it as RoutePoint }?.firstOrNull {
            it.id == args.routePointId
        }

        val loadingPackages = filterLoadingItems(routePoint)
        val items = loadingPackages
            .map { routePackage -> RejectReturn(routePackage.packageId, routePackage.returnRejectReason) }
        repository.saveTags(ArrayList(items))
    }

    private suspend fun confirmReturns() {
        // Without a summary or a matching route point, no sheet is shown and the submit does
        // nothing.
        val shipment = repository.getSummary() ?: return
        val routePoint = shipment.route?.routePoints?.map { it as RoutePoint }?.firstOrNull {
            it.id == args.routePointId
        } ?: return

        val loadingPackages = filterLoadingItems(routePoint)

        val rejectedReturnIds = repository.getTags()
        // Builds the same item list as onStart, so the sheet lists what the screen lists.
        val items = buildItemsWithFlags(loadingPackages, rejectedReturnIds)
            .map { (routePackage, isRejected) ->
                ReturnItemViewState(
                    id = routePackage.packageId,
                    imageUrlSmall = routePackage.smallPhotoUrl,
                    defectDescription = null,
                    defective = isRejected,
                    name = routePackage.name,
                    subText = null
                )
            }
        UiHelper.showBottomSheet(
            "ConfirmReturnBS",
            ConfirmSheetState(false, items)
        ) {
            // The callback redoes the lookups instead of reusing the values above, so it acts on
            // the stored data as it is when the callback runs.
            sendReturnsIfNeeded(this@ClientReturnViewModel)
        }
    }

    companion object {
        /**
         * Sends every loading package whose id is not in the stored rejected list, and returns
         * early when the summary or route point is missing. Example: 4 loading packages with 1
         * rejected send 3 ReturnPackage entries; if all 4 are rejected, only the info message is
         * posted and nothing is sent.
         */
        suspend fun sendReturnsIfNeeded(
            viewModel: ClientReturnViewModel
        ) {
            val rejectedReturnIds = viewModel.repository.getTags()
            val shipment = viewModel.repository.getSummary()
            val routePoint = shipment?.route?.routePoints?.map { it as RoutePoint }?.firstOrNull {
                it.id == viewModel.args.routePointId
            } ?: return

            val loadingPackages = filterLoadingItems(routePoint)

            val successReturnedPackages = filterOutIds(loadingPackages, rejectedReturnIds)

            when {
                successReturnedPackages.isEmpty() -> {
                    UiHelper.postInfoMessage(
                        "ConfirmReturnBS"
                    )
                }

                else -> {
                    // execute receives the send request and two callbacks: the second does
                    // nothing, and the third posts the message, calls clearAll and navigates to
                    // ZenbeTecClientScreen for the same route point.
                    ResponseParser.execute(
                        ShipmentAction.SEND_RETURNS,
                        {
                            viewModel.repository.sendRejections(shipment, routePoint, successReturnedPackages.map { ReturnPackage(it.packageId) })
                        },
                        {},
                        {
                            UiHelper.postInfoMessage(
                                "ConfirmReturnBS"
                            )
                            viewModel.repository.clearAll()
                            viewModel.navigator.navigate(ZenbeTecClientScreen(viewModel.args.routePointId))
                        }
                    )
                }
            }
        }
    }
}
