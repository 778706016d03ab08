package app.clientgateway.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Request body replacing the defect list for one tare type of a shipment.
 */
@Serializable(with = TareDefectUpdateRequestSerializer::class)
data class TareDefectUpdateRequest(
    @JvmField val defects: List<TareDefectInput>,
    @JvmField val shipmentId: Long,
    @JvmField val tareType: String
) {
    /**
     * Decoding constructor of [TareDefectUpdateRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, defects: List<TareDefectInput>?, shipmentId: Long, tareType: String?) : this(
        run {
            if (seen and 7 != 7) throwMissingFieldException(seen, 7, TareDefectUpdateRequestSerializer.INSTANCE.descriptor)
            defects!!
        },
        shipmentId,
        tareType!!,
    )

    companion object {
        /**
         * Serializers of the elements [TareDefectUpdateRequestSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<TareDefectInput>>() }, null, null)
    }
}
