package app.notificationcenter

import app.launchmode.Destination
import app.launchmode.Navigator
import app.navigation3.MainTab
import app.navigation3.NotificationCenterScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The tab check of NotificationCenterScreenState.onStart, over the navigator's state: a centre
// opened on another tab leaves for its own.

/**
 * The tab whose back stack holds the centre (NOTIFICATION_CENTER, its own, unless it was opened on
 * another tab): a user who has left the centre for another tab is not taken back to it.
 */
val Navigator.homeTab: Flow<MainTab> get() =
    state.map { state -> state.backStacks.entries.firstOrNull { NotificationCenterScreen.INSTANCE in it.value }?.key ?: MainTab.NOTIFICATION_CENTER }

/** A tab's id: its place among the navigator's tabs (NOTIFICATION_CENTER is 3). */
val MainTab.id: Int get() = ordinal

/** The destination on top of the open tab. */
val Navigator.openTab: Flow<Destination?> get() = state.map { it.topDestination() }

/** A destination opened for one IK (the id of an item of a list): the centre then leaves for its own tab. */
interface PairedListNode : Destination {
    val ikId: String?
}
