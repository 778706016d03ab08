/*
 * Route entry holding an id and its ordered list of OfficeItem entries.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.taskStaff

data class RoutesItem(
    val id: String,
    val offices: List<OfficeItem>
) {

}
