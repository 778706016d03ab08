/*
 * Only one intent exists here: a route click, which carries the clicked RoutesItem.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.taskStaff

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class TaskStaffViewIntent: ViewIntent() {
    data class OnRouteClick(val routesItem: RoutesItem): TaskStaffViewIntent()
}
