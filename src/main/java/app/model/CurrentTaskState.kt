/*
 * Snapshot of a task's status, type, reserve state and reserve timer as an immutable value.
 */
package app.model

import app.cart.model.TaskType
import app.courier.model.ReserveStatus
import app.courier.model.TaskStatus

data class CurrentTaskState(
    val status: TaskStatus,
    val taskType: TaskType,
    val reserveStatus: ReserveStatus,
    val timeLeft: Long,
    val lastUpdatedAt: Long?,
    val reserveScId: Long,
    val version: Int,
    val canStopReserveTimer: Boolean,
)
