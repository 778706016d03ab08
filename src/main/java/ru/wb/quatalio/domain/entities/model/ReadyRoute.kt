/*
 * Immutable summary of one ready route: its office stops, source warehouse, box and distance
 * totals, reward, reservation status and path points.
 */
package ru.wb.quatalio.domain.entities.model

data class ReadyRoute(
    val taskName: String,
    val timeTravel: String,
    val totalDistance: Int,
    val totalBox: Int,
    val offices: List<Office.FullOffice>,
    val warehouse: WarehouseItem,
    val totalReward: Double,
    val isExpensive: Boolean,
    val reserveStatus: ReserveStatus,
    val geometry: List<WBLocation>
)
