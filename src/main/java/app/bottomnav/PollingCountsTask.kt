package app.bottomnav

import badges.BadgeUpdate
import notifications.NotificationCounter
import utils.orZero

/** Builds the bottom bar badges from the current counters and hands them to [state]. */
internal suspend fun PollingCountsTask(
    state: BottomNavigationSingleton,
    primaryCount: Int,
    alternateCount: Int,
    secondaryCount: Int,
    summary: NotificationCounter?,
    showProfileBadge: Boolean
) {
    val badges = mutableMapOf<ShellTab, Int>()
    // The feature flag picks which of the two counters counts.
    val activeCount = if (state.settingsHolder.current().useAlternateCount) alternateCount else primaryCount
    // The notification center badge shows how many sources have something pending
    listOf(activeCount, secondaryCount, summary?.count.orZero())
        .count { it > 0 }
        .takeIf { it > 0 }
        ?.let { badges[ShellTab.NotificationCenter] = it }
    // The profile tab gets a zero entry, a badge with no number.
    showProfileBadge.takeIf { it }?.let { badges[ShellTab.Profile] = 0 }
    // Tabs missing from the map get no badge in this update.
    state.updateBadges(BadgeUpdate(badges))
}
