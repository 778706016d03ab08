package app.route2

import app.core.coroutines.ViewState
import app.model3.TabType
import app.transport2.TransportRequest

/**
 * The staff driver's task list (SelectionTaskStaffScreen): the tab it shows (Routes or Requests),
 * the office of the driver's open shift, whose tasks the Routes tab lists (null while no shift is
 * open: no list, the control that opens one), and the transport requests the Requests tab lists.
 */
data class SelectionTaskStaffViewState(
    val tabType: TabType,
    val officeId: Long?,
    val requests: List<TransportRequest> = emptyList(),
) : ViewState
