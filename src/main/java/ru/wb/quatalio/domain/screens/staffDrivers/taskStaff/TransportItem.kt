/*
 * Holds car, towed and zentaDor ids, names and numbers plus isNeedTowed; defaults of zero, empty
 * and false make TransportItem() a blank placeholder.
 */
package ru.wb.quatalio.domain.screens.staffDrivers.taskStaff

data class TransportItem(
    val carId: Int = 0,
    val carName: String = "",
    val carNumber: String = "",
    val towedId: Int = 0,
    val towedName: String = "",
    val towedNumber: String = "",
    val towedVolume: String = "",
    val zentaDorId: Int = 0,
    val zentaDorName: String = "",
    val isNeedTowed: Boolean = false
)
