/*
 * Snapshot of navigation: the active tab, every tab's stack, and each tab's parent.
 */
package app.launchmode

import app.navigation3.MainTab

data class NavigatorState(
    val backStackKey: MainTab,
    val backStacks: Map<MainTab, List<Destination>>,
    val parentBackStackKeys: Map<MainTab, MainTab?>,
) {
    /**
     * Null when the active tab has no stack or an empty one.
     */
    fun topDestination(): Destination? = backStacks[backStackKey]?.lastOrNull()
}
