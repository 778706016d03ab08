package app.model

import app.transport2.RequestType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable; every TaskOffice in srcOffice and dstOffices serializes with it, and dstOffices
 * may be empty.
 */
@Serializable(with = TaskDetailSerializer::class)
data class TaskDetail(
    @JvmField val taskId: Long,
    @JvmField val taskName: String,
    @JvmField val routeId: Long,
    @JvmField val srcOffice: TaskOffice,
    @JvmField val dstOffices: List<TaskOffice>,
    @JvmField val cubature: Int?,
    @JvmField val distance: Int?,
    @JvmField val deliveryDateTime: String?,
    @JvmField val requestType: RequestType?,
    @JvmField val isRoundTrip: Boolean,
) {
    /**
     * Decoding constructor of [TaskDetailSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, taskId: Long, taskName: String?, routeId: Long, srcOffice: TaskOffice?, dstOffices: List<TaskOffice>?, cubature: Int?, distance: Int?, deliveryDateTime: String?, requestType: RequestType?, isRoundTrip: Boolean) : this(
        run {
            if (seen and 1023 != 1023) throwMissingFieldException(seen, 1023, TaskDetailSerializer.INSTANCE.descriptor)
            taskId
        },
        taskName!!,
        routeId,
        srcOffice!!,
        dstOffices!!,
        cubature,
        distance,
        deliveryDateTime,
        requestType,
        isRoundTrip,
    )

    companion object {
        /**
         * Serializers of the elements [TaskDetailSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, lazy { serializer<List<TaskOffice>>() }, null, null, null, lazy { serializer<RequestType>() }, null)
    }
}
