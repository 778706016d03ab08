/*
 * Holds one task's route data: offices, optional warehouse, geometry, distance, reward, plate and
 * shipment id, with the gate derived from the offices.
 */
package ru.wb.quatalio.domain.entities

import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.entities.model.WarehouseItem

data class CurrentTask(
    val name: String,
    val type: TaskType,
    val status: Status,
    val offices: List<Office.FullOffice>,
    val warehouse: WarehouseItem?,
    val timeTravel: String,
    val totalDistance: Int,
    val totalReward: Double,
    val geometry: List<WBLocation> = emptyList(),
    val plateNumber: String,
    val shipmentId: Long,
) {
    /**
     * Null when offices is empty or the first office's gate is null or empty; gates of later
     * offices are never consulted.
     */
    val gate: String?
        get() = offices
            .firstOrNull()?.gate
            ?.takeIf { it.isNotEmpty() }
}
