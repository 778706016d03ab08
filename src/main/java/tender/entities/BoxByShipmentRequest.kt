package tender.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only tareType is nullable; tareId must always be supplied.
 */
@Serializable(with = BoxByShipmentRequestSerializer::class)
data class BoxByShipmentRequest(
    @JvmField val tareId: Long,
    @JvmField val tareType: String?
) {
    /**
     * Decoding constructor of [BoxByShipmentRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(tareType: String?, seen: Int, tareId: Long) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, BoxByShipmentRequestSerializer.INSTANCE.descriptor)
            tareId
        },
        tareType,
    )

    companion object
}
