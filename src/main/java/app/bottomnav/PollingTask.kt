package app.bottomnav

import app.request3.RequestType
import app.settings.ConfigKey
import app.support.AppUtils
import counters.CounterFlows
import flowutil.combineCollect
import kotlinx.coroutines.delay
import notifications.NotificationStore
import app.request.executeRequest

/** Fetches the help desk ticket once a minute while a legacy access token is stored. */
suspend fun PollingTask(state: BasketUiState) {
    // Loops until the calling coroutine is cancelled; the delay is the only suspension point when
    // no token is stored.
    while (true) {
        // Dependencies are reread from state on every pass rather than captured once.
        val preferenceStore = state.preferenceStore
        val helpDeskRepository = state.helpDeskRepository
        val locationRepository = state.locationRepository
        val remoteActionRunner = state.remoteActionRunner
        val token = preferenceStore.getString(ConfigKey.LEGACY_ACCESS_TOKEN)
        // Without a stored token the fetch is skipped but the loop keeps waiting.
        if (!token.isNullOrEmpty()) {
            val requestType = RequestType.HELP_DESK_FETCH_TICKET
            if (!AppUtils.isRequestDisabled(requestType)) {
                // Failures go to onFetchFailed instead of ending the loop.
                executeRequest(
                    requestType,
                    onError = { helpDeskRepository.onFetchFailed() },
                    request = { helpDeskRepository.fetchTicket(preferenceStore, locationRepository, remoteActionRunner) }
                )
            }
        }
        // Waits 60000 ms, one minute, after each attempt whether or not it ran.
        delay(60000L)
    }
}

/** Recomputes the bottom bar badges whenever one of the counters changes. */
suspend fun ObserveCountsTask(state: BasketUiState) {
    // Fires again whenever any of the five flows emits, using the latest value of each.
    combineCollect(
        CounterFlows.primaryCount,
        CounterFlows.alternateCount,
        CounterFlows.secondaryCount,
        NotificationStore.summary,
        CounterFlows.profileAttention
    ) { primaryCount, alternateCount, secondaryCount, summary, showProfileBadge ->
        PollingCountsTask(state, primaryCount, alternateCount, secondaryCount, summary, showProfileBadge)
    }
}
