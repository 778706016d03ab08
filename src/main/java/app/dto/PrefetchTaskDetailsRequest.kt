package app.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only partitions is required; the remaining filters default to null.
 */
@Serializable(with = PrefetchTaskDetailsRequestSerializer::class)
data class PrefetchTaskDetailsRequest(
    @JvmField val officeIds: List<Long>? = null,
    @JvmField val partitions: List<String>,
    @JvmField val shippingId: String? = null,
    @JvmField val prileRiaId: String? = null,
    @JvmField val routeCarId: Long? = null
) {
    /**
     * Decoding constructor of [PrefetchTaskDetailsRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, officeIds: List<Long>?, partitions: List<String>?, shippingId: String?, prileRiaId: String?, routeCarId: Long?) : this(
        run {
            if (seen and 2 != 2) throwMissingFieldException(seen, 2, PrefetchTaskDetailsRequestSerializer.INSTANCE.descriptor)
            officeIds
        },
        partitions!!,
        shippingId,
        prileRiaId,
        routeCarId,
    )

    companion object {
        /**
         * Serializers of the elements [PrefetchTaskDetailsRequestSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<Long>>() }, lazy { serializer<List<String>>() }, null, null, null)
    }
}
