package app.notificationcenter

import app.launchmode.Destination
import app.launchmode.Navigator
import app.navigation3.MainTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The tab check of NotificationCenterScreenState.onStart, over the navigator's state.

/** The tab the navigator shows (its back stack key). */
val Navigator.homeTab: Flow<MainTab> get() = state.map { it.backStackKey }

/** A tab's id: its place among the navigator's tabs (NOTIFICATION_CENTER is 3). */
val MainTab.id: Int get() = ordinal

/** The destination on top of the open tab. */
val Navigator.openTab: Flow<Destination?> get() = state.map { it.topDestination() }

/** A destination opened for one IK (the id of an item of a list): the centre then leaves for its own tab. */
interface PairedListNode : Destination {
    val ikId: String?
}
