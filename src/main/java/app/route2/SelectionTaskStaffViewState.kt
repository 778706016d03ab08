package app.route2

import app.core.coroutines.ViewState
import app.model3.TabType

/**
 * The staff driver's task list (SelectionTaskStaffScreen): the tab it shows and the office of the
 * driver's open shift, whose tasks it lists (null while no shift is open: no list).
 */
data class SelectionTaskStaffViewState(
    val tabType: TabType,
    val officeId: Long?,
) : ViewState
