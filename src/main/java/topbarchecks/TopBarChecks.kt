package topbarchecks

import topbar.HiddenTopBar

/**
 * Checks on a screen's top bar state (DeliveryScreens.DefectsScanScreen). The built scan states hold
 * no top bar state (null): a bar is collapsed only when it is hidden (guess).
 */
object TopBarChecks {
    @JvmStatic
    fun isCollapsed(topBar: Any?): Boolean = topBar === HiddenTopBar.Instance
}
