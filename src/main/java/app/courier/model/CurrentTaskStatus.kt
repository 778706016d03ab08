/*
 * Holds one task's current status as a kotlinx.serialization type; reserveStatus is computed once
 * at construction and falls back to ReserveStatus.NONE when reserveInfo is null.
 */
package app.courier.model

import app.cart.model.TaskType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded data identifies this type by the SerialName string, not by the Kotlin class name.
 */
@Serializable
@SerialName("ru.wb.api.tender.domain.entities.CurrentTaskStatus")
data class CurrentTaskStatus(
    val status: TaskStatus,
    val timeLeft: Long,
    val taskType: TaskType,
    val lastUpdatedAt: Long?,
    val version: Int,
    val reserveScId: Long,
    val reserveInfo: ReserveInfo?,
    val canStopReserveTimer: Boolean
) {
    // Derived from reserveInfo; not part of equals/hashCode/toString
    val reserveStatus: ReserveStatus = reserveInfo?.reserveStatus ?: ReserveStatus.NONE
}
