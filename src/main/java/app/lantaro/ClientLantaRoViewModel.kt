/*
 * Drives a screen that lists the loading items of one route point, lets the courier tag returns
 * with reasons, and then departs the point. Each step re-reads the shipment summary from
 * dataSource and finds the route point whose id equals args.addressId, and stops without any
 * message if one is missing. Tags live in the repository, while the pending confirmation choice
 * lives in rejectionState and the last posted sheet lives in confirmSheet. A submit either sends
 * the tagged returns and departs, or sets REJECT_ALL and shows a confirmation sheet whose buttons
 * come back to handleEvent. A successful departure clears the sheet and all stored tags.
 */
package app.lantaro

import app.quatalio.flow.CourierTaskSteps.MultiUnloading
import app.welnovan.CourierTask
import app.cargo2.ResponseParser
import androidx.lifecycle.viewModelScope
import cache.StateCache
import app.ui.common2.UiHelper
import confirm.CancelConfirm
import confirm.ConfirmPressed
import confirm.ConfirmSheetData
import app.delivery6.ConfirmChoice
import app.delivery6.ReturnConfirmationData
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.ClientLantaRoScreen
import app.delivery.RejectReturn
import app.delivery.ReturnPackage
import app.ui.effect.BottomSheetDismiss
import app.items.DisplayMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.launchmode.Navigator
import app.cart.model.PackageCheckResult
import app.cart.model.LoadOperation
import app.cart.model.RoutePoint
import app.photo2.departPoint
import app.cart.model.RoutePackage
import reasons.ActionKind
import app.repository.StoreRepository
import returnitems.buildItemsWithFlags
import returnitems.filterLoadingItems
import returnitems.filterOutIds
import app.returns2.OnChangeReason
import returns.SubmitRequest
import app.shipment.actions2.ShipmentAction
import ui.state2.ReturnItemViewState
import app.lantaro.sendRejections
import app.lantaro.sendReturns

class ClientLantaRoViewModel(
    private val args: ClientLantaRoScreen,
    private val resourceProvider: Navigator,
    private val navigator: AnalyticsTracker,
    private val dataSource: StoreRepository,
) : BaseViewModel<ClientLantaRoViewState>(
    initialState = ClientLantaRoViewState(),
    stateKey = "ClientLantaRoScreenStateKey"
) {

    /**
     * Last sheet posted; updateConfirmSheet compares against it to skip an identical repost, and
     * it is reset to null on dismissal or when the sheet reports an action.
     */
    private var confirmSheet: ConfirmSheetData? = null
    /**
     * Pending confirmation choice; null means no sheet should be built, and a ConfirmPressed with
     * null only dismisses.
     */
    private val rejectionState = MutableStateFlow<ConfirmChoice?>(null)

    init {
        // Fills the list once on creation; if the summary, route or point is missing, listState
        // stays at its default LOADING.
        viewModelScope.launch { showData() }
    }

    override suspend fun onStart() {
        // Rebuilds the sheet for a choice still pending; on a fresh instance rejectionState is
        // null, so nothing is shown. It runs in a new scope on the IO dispatcher, not in
        // viewModelScope.
        CoroutineScope(Dispatchers.IO).launch { rejectAllReturns() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is SubmitRequest -> {
                // A missing summary, route or matching point ends the event with no request sent.
                val shipment = dataSource.getSummary() ?: return
                val route = shipment.route ?: return
                val point =
                    route.routePoints.map { it as RoutePoint }.firstOrNull { it.id == args.addressId } ?: return
                val items = filterLoadingItems(point)
                val tags = dataSource.getTags()
                // Every item has a rejection tag: ask for confirmation of the full rejection first
                if (items.size == tags.size) {
                    rejectionState.update { ConfirmChoice.REJECT_ALL }
                    rejectAllReturns()
                } else {
                    // Only the counts are compared, not the ids: with 3 loading items and 1 tag,
                    // that tag is sent with isReject false and departure follows on success, while
                    // 3 items and 3 tags take the sheet path above.
                    submitReturns(tags, false) { depart() }
                }
            }

            is BottomSheetDismiss -> if (event.id == "ConfirmReturnBS") dismissConfirmSheet()

            is ConfirmPressed -> {
                // With no pending choice the press only dismisses, and the return leaves
                // handleEvent with dismissConfirmSheet's Unit.
                when (rejectionState.value ?: return dismissConfirmSheet()) {
                    // isReject true makes the success callback dismiss the sheet before departing.
                    ConfirmChoice.CONFIRM_SELECTED -> submitReturns(
                        returns = dataSource.getTags(),
                        isReject = true,
                        onSaved = { depart() }
                    )

                    ConfirmChoice.REJECT_ALL -> {
                        val shipment = dataSource.getSummary() ?: return
                        val route = shipment.route ?: return
                        val point =
                            route.routePoints.map { it as RoutePoint }.firstOrNull { it.id == args.addressId }
                                ?: return
                        val items = filterLoadingItems(point)
                        val tags = dataSource.getTags()
                        // The filterOutIds result over the loading items and stored tags is sent
                        // as rejections, each reduced to its packageId; the sheet closes only when
                        // depart succeeds.
                        val listToSubmit = filterOutIds(items, tags)
                        submitRejections(
                            ArrayList(listToSubmit.map { ReturnPackage(it.packageId) })
                        ) { depart() }
                    }
                }
            }

            // A return already rejected on the list gets its reason (the store's updateStatus
            // replaces its tags); another is rejected with it. A second tag of one id would count as
            // another rejected return.
            is OnChangeReason -> if (dataSource.getTags().any { it.id == event.id }) dataSource.updateStatus(event.reason.name, event.id)
                else dataSource.saveTag(RejectReturn(event.id, event.reason))

            is CancelConfirm -> dismissConfirmSheet()
        }
    }

    private fun dismissConfirmSheet() {
        // Clearing both the choice and the cached sheet means the next updateConfirmSheet call
        // posts afresh instead of being skipped as equal.
        rejectionState.update { null }
        confirmSheet = null
        UiHelper.postInfoMessage("ConfirmReturnBS")
    }

    private suspend fun submitReturns(
        returns: List<RejectReturn>,
        isReject: Boolean,
        onSaved: suspend () -> Unit
    ) {
        // The point is looked up again rather than passed in, and if it is gone, onSaved never
        // runs and no departure happens.
        val shipment = dataSource.getSummary() ?: return
        val route = shipment.route ?: return
        val point = route.routePoints.map { it as RoutePoint }.firstOrNull { it.id == args.addressId } ?: return
        // The last callback runs the follow-up after the send; the second callback is empty.
        ResponseParser.execute(
            ShipmentAction.SEND_RETURNS,
            { dataSource.sendReturns(shipment, point, returns) },
            { },
            {
                if (isReject) dismissConfirmSheet()
                onSaved()
            }
        )
    }

    private suspend fun submitRejections(
        returns: ArrayList<ReturnPackage>,
        onSaved: suspend () -> Unit
    ) {
        val shipment = dataSource.getSummary() ?: return
        val route = shipment.route ?: return
        // As in submitReturns, a missing summary, route or point means no request and no onSaved.
        val point = route.routePoints.map { it as RoutePoint }.firstOrNull { it.id == args.addressId } ?: return
        ResponseParser.execute(
            ShipmentAction.SEND_RETURNS,
            { dataSource.sendRejections(shipment, point, returns) },
            { },
            { onSaved() }
        )
    }

    private suspend fun showData() {
        val summary = dataSource.getSummary() ?: return
        val route = summary.route ?: return
        val point = route.routePoints.map { it as RoutePoint }.firstOrNull {
            it.id == args.addressId
        } ?: return
        val items = filterLoadingItems(point)
        // Every row starts as defective with no reason subtext; reasons appear only on the
        // confirmation sheet.
        updateState {
            copy(
                listState = DisplayMode.DISPLAY,
                list = items.map { item ->
                    ReturnItemViewState(
                        name = item.name,
                        imageUrlSmall = item.smallPhotoUrl,
                        defectDescription = null,
                        defective = true,
                        id = item.packageId,
                        subText = null
                    )
                }
            )
        }
    }

    /**
     * Departure needs only the shipment id; the sheet is dismissed once departing succeeds, the
     * point's return tags end with it, and the route map opens (the return screen's
     * app/background ReturnScreenAction.OpenMultiUnloading).
     */
    private suspend fun depart() {
        // Without a summary id nothing is sent and the sheet stays open.
        val shipmentId = dataSource.getSummary()?.id ?: return
        ResponseParser.execute(
            ShipmentAction.DEPART_POINT,
            { departPoint(shipmentId, args.addressId, listOf(LoadOperation.LOAD)) },
            { },
            {
                dismissConfirmSheet()
                dataSource.clearAll()
                resourceProvider.handleEffect(CourierTask(MultiUnloading))
            }
        )
    }

    private suspend fun rejectAllReturns() {
        val shipment = dataSource.getSummary() ?: return
        val route = shipment.route ?: return
        val point =
            route.routePoints.map { it as RoutePoint }.firstOrNull { it.id == args.addressId } ?: return
        val items = filterLoadingItems(point)
        val tags = dataSource.getTags()
        // isLoading is always false from here, and the content depends on rejectionState, so this
        // shows something only once a choice is pending.
        updateConfirmSheet(tags, items, false)
    }

    // Shows the confirmation sheet for the current choice; nothing happens while no choice is pending
    private fun updateConfirmSheet(
        tags: List<RejectReturn>,
        items: List<RoutePackage>,
        isLoading: Boolean
    ) {
        // CONFIRM_SELECTED yields a sheet with no items, REJECT_ALL takes its items from
        // buildItemsWithFlags, and null returns before anything is built.
        val sheet = when (rejectionState.value) {
            null -> null
            ConfirmChoice.CONFIRM_SELECTED -> ReturnConfirmationData(emptyList(), isLoading)
            ConfirmChoice.REJECT_ALL -> {
                val data = buildItemsWithFlags(items, tags)
                ReturnConfirmationData(data, isLoading)
            }
        } ?: return

        // associateBy keeps the last tag for a repeated id, so two tags for one package show the
        // later reason.
        val confirmMap = tags.associateBy({ it.id }) { it.returnRejectReason }
        ConfirmSheetData(
            isLoading = sheet.isLoading,
            items = sheet.items.map {
                val reason = confirmMap[it.routePackage.packageId]
                ReturnItemViewState(
                    name = it.routePackage.name,
                    imageUrlSmall = it.routePackage.smallPhotoUrl,
                    defectDescription = null,
                    defective = it.isDefective,
                    id = it.routePackage.packageId,
                    subText = when (reason) {
                        // For example, a package tagged MISMATCH shows Defective and BAD_PACKAGE
                        // shows ProductConditionNotPreserved, while an untagged package or any
                        // other reason gets no subtext.
                        PackageCheckResult.MISMATCH -> ActionKind.Defective
                        PackageCheckResult.BAD_PACKAGE -> ActionKind.ProductConditionNotPreserved
                        else -> null
                    }
                )
            }
        ).let {
            // ConfirmSheetData equality decides whether to repost, so an unchanged sheet is not
            // shown again. Its buttons and its closing come back to handleEvent.
            if (confirmSheet == it) return@let
            confirmSheet = it
            // The callback clears the cache before forwarding the action, so a sheet rebuilt after
            // that action is posted even if its content is unchanged.
            UiHelper.showBottomSheet("ConfirmReturnBS", it) { action -> confirmSheet = null; handleEvent(action) }
        }
    }

    override fun onCleared() {
        // Removes the entry under this key from the shared StateCache when the view model is
        // cleared.
        StateCache.states.remove("ClientLantaRoListStateKey")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
