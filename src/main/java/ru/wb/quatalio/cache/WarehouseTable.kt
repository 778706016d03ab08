/*
 * One warehouse row tied to a userId, with coordinates and counts of available boxes and offices.
 */
package ru.wb.quatalio.cache

data class WarehouseTable(
    val userId: Long,
    val id: Long,
    val taskName: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val availableBoxes: Long,
    val availableOffices: Long,
)
