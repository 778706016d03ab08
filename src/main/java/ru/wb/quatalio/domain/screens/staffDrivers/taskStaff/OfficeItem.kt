/*
 * Office entry with an id, a name and a distance that may be null.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.taskStaff

data class OfficeItem(
    val id: String,
    val name: String,
    val distance: Int?
) {

}
