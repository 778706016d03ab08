/*
 * Builds the coroutine bodies the supplier balance view model runs. The first fetches way sheets
 * once, but only for supplier users, and hands the result to waySheetsLoadedAction. That action
 * emits into prileRiaStatuses, which the third body collects for display. The second body combines
 * seven event and state sources, ignores all of their values and calls reloadBalance from its
 * callback.
 */
package app.supplier.balance

import app.common.state.RequestKey
import app.common.state.StateCache
import app.features.FeatureFlag
import app.flows.combineAndCollect
import app.model.ParticipantType
import app.request.executeRequest
import app.tickets.TicketEvents
import app.waysheets.PrileRiaEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/** Loads the way sheets, but only for users that are suppliers. */
internal fun SupplierBalanceViewModel.loadWaySheetsAction(): suspend CoroutineScope.() -> Unit = {
    val user = userRepository.getUser()
    if (user != null) {
        val participantType = user.participantType
        // Only these three supplier types pass. Any other type, or a null user, skips the request
        // entirely.
        if (participantType == ParticipantType.SUPPLIER_SELF_EMPLOYED ||
            participantType == ParticipantType.SUPPLIER_OOO ||
            participantType == ParticipantType.SUPPLIER_IP
        ) {
            // The empty onError drops failures, so this path leaves the existing way sheets and
            // statuses unchanged.
            executeRequest(
                request = { fetchWaySheets() },
                onError = {},
                onSuccess = waySheetsLoadedAction(),
            )
        }
    }
}

/** Reloads the balance whenever one of its sources changes. */
internal fun SupplierBalanceViewModel.observeBalanceSourcesAction(): suspend CoroutineScope.() -> Unit = {
    combineAndCollect(
        PrileRiaEvents.changes,
        userRepository.observeUser(),
        metricsFlow,
        StateCache.observe(RequestKey.SYNC_USER_STATUS),
        TicketEvents.updates,
        StateCache.observe(RequestKey.REQUEST_SEND_TICKET_FOR_REVIEW),
        featureToggles.observe(FeatureFlag.WAY_SHEETS_WITH_REOPEN_ERROR).map { it.isEnabled },
    ) { _, _, _, _, _, _, _ ->
        reloadBalance()
    }
}

/**
 * collectLatest cancels a still-running showPrileRiaStatuses call when a newer status map arrives.
 */
internal fun SupplierBalanceViewModel.prileRiaStatusesAction(): suspend CoroutineScope.() -> Unit = {
    prileRiaStatuses.collectLatest { statuses -> showPrileRiaStatuses(statuses) }
}
