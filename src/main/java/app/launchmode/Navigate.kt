/*
 * Action that opens a destination under a launch mode, optionally on a named tab's stack.
 */
package app.launchmode

import app.navigation3.MainTab

data class Navigate(
    val to: Destination,
    val type: LaunchMode = LaunchMode.NEW,
    val onBackStack: MainTab? = null,
) : NavAction
