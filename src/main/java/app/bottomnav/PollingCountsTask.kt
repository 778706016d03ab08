package app.bottomnav

import badges.BadgeUpdate
import notifications.NotificationSummary
import utils.orZero

/** Builds the bottom bar badges from the current counters and hands them to [state]. */
suspend fun PollingCountsTask(
    state: BasketUiState,
    primaryCount: Int,
    alternateCount: Int,
    secondaryCount: Int,
    summary: NotificationSummary?,
    showProfileBadge: Boolean
) {
    val badges = mutableMapOf<MainTab, Int>()
    // The feature flag picks which of the two counters counts.
    val activeCount = if (state.featureConfig.current().useAlternateCount) alternateCount else primaryCount
    // The notification center badge shows how many sources have something pending
    listOf(activeCount, secondaryCount, summary?.count.orZero())
        .count { it > 0 }
        .takeIf { it > 0 }
        ?.let { badges[MainTab.NotificationCenter] = it }
    // The profile tab gets a zero entry, a badge with no number.
    showProfileBadge.takeIf { it }?.let { badges[MainTab.Profile] = 0 }
    // Tabs missing from the map get no badge in this update.
    state.updateBadges(BadgeUpdate(badges))
}
