package logistics.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * All three fields are required and non-null, so none may be omitted.
 */
@Serializable(with = ReturnTaresListRequestSerializer::class)
data class ReturnTaresListRequest(
    @JvmField val prileRiaId: Long,
    @JvmField val srcOfficeIds: List<Long>,
    @JvmField val routeCarId: Long
) {
    /**
     * Decoding constructor of [ReturnTaresListRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, prileRiaId: Long, srcOfficeIds: List<Long>?, routeCarId: Long) : this(
        run {
            if (seen and 7 != 7) throwMissingFieldException(seen, 7, ReturnTaresListRequestSerializer.instance.descriptor)
            prileRiaId
        },
        srcOfficeIds!!,
        routeCarId,
    )

    companion object {
        /**
         * Serializers of the elements [ReturnTaresListRequestSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { serializer<List<Long>>() }, null)
    }
}
