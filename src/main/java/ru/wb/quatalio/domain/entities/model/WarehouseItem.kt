package ru.wb.quatalio.domain.entities.model

import ru.wb.quatalio.domain.entities.defaultTaskType

/**
 * Counts stay null when not supplied, which is distinct from zero; taskType falls back to
 * defaultTaskType.
 */
data class WarehouseItem(
    val id: Long,
    val address: String,
    val coordinates: WBLocation,
    val boxesCount: Int? = null,
    val officesCount: Int? = null,
    val taskType: TaskType = defaultTaskType
)
