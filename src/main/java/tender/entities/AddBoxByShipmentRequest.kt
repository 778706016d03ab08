package tender.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Request body carrying the shipment tares to add; the tares list is required on decode.
 */
@Serializable(with = AddBoxByShipmentRequestSerializer::class)
data class AddBoxByShipmentRequest(
    @JvmField val tares: List<BoxByShipmentRequest>
) {
    /**
     * Decoding constructor of [AddBoxByShipmentRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(tares: List<BoxByShipmentRequest>?, seen: Int) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, AddBoxByShipmentRequestSerializer.INSTANCE.descriptor)
            tares!!
        },
    )

    companion object {
        /**
         * Serializers of the elements [AddBoxByShipmentRequestSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<BoxByShipmentRequest>>() })
    }
}
