/*
 * Immutable screen state with a progress flag, the fio string, one TransportItem and a route list;
 * the defaults give an empty state.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.taskStaff

import ru.wb.quatalio.domain.screens.base.ViewState

data class TaskStaffViewState(
    val isProgress: Boolean = false,

    val fio: String = "",
    val transport: TransportItem = TransportItem(),
    val routes: List<RoutesItem> = emptyList(),
) : ViewState
