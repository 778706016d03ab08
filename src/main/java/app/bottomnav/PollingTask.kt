package app.bottomnav

import app.request3.RequestType
import app.settings.ConfigKey
import app.common.state.StateCache
import app.common.logistics.domain.model.AppStoreStateHolder
import app.auth4.fetchTicketsPaged
import badges.SupportBadges
import flowutil.combineCollect
import kotlinx.coroutines.delay
import notifications.NotificationStore
import app.request.executeRequest

/** Fetches the help desk ticket once a minute while a legacy access token is stored. */
internal suspend fun PollingTask(state: BottomNavigationSingleton) {
    // Loops until the calling coroutine is cancelled; the delay is the only suspension point when
    // no token is stored.
    while (true) {
        // Dependencies are reread from state on every pass rather than captured once.
        val preferenceStore = state.settings
        val helpDeskRepository = state.lazyClients
        val locationRepository = state.repository
        val remoteActionRunner = state.remoteRunner
        val token = preferenceStore.getString(ConfigKey.LEGACY_ACCESS_TOKEN)
        // Without a stored token the fetch is skipped but the loop keeps waiting.
        if (!token.isNullOrEmpty()) {
            val requestType = RequestType.HELP_DESK_FETCH_TICKET
            if (!StateCache.hasActiveState(requestType)) {
                // Failures go to onFetchFailed instead of ending the loop.
                executeRequest(
                    requestType,
                    // The first page of the user's tickets: any at all shows the profile tab's badge.
                    request = { helpDeskRepository.fetchTicketsPaged(0)?.let { SupportBadges.hasTickets.value = it.count > 0 } }
                )
            }
        }
        // Waits 60000 ms, one minute, after each attempt whether or not it ran.
        delay(60000L)
    }
}

/** Recomputes the bottom bar badges whenever one of the counters changes. */
internal suspend fun ObserveCountsTask(state: BottomNavigationSingleton) {
    // Fires again whenever any of the five flows emits, using the latest value of each.
    combineCollect(
        AppStoreStateHolder.primaryState,
        AppStoreStateHolder.secondaryState,
        AppStoreStateHolder.tertiaryState,
        NotificationStore.summary,
        SupportBadges.hasTickets
    ) { primaryCount, alternateCount, secondaryCount, summary, showProfileBadge ->
        PollingCountsTask(state, primaryCount, alternateCount, secondaryCount, summary, showProfileBadge)
    }
}
