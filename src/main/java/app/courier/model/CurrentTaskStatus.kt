package app.courier.model

import app.cart.model.TaskType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Serialized field by field; reserveStatus is a body property, so it is derived from reserveInfo,
 * with NONE when reserveInfo is null.
 */
@Serializable(with = CurrentTaskStatusSerializer::class)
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

    companion object {
        /**
         * Serializers of the elements [CurrentTaskStatusSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<TaskStatus>() }, null, lazy { serializer<TaskType>() }, null, null, null, null, null)
    }
}
