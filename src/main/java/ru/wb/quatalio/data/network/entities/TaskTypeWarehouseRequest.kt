/*
 * Serializable request body that sends a task type as the integer field task_type.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TaskTypeWarehouseRequest(
    @SerialName("task_type") val taskType: Int
)
