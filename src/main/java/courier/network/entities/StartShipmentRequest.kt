@file:OptIn(InternalSerializationApi::class)

package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * licensePlate has no default, so it is always serialized and required.
 */
@Serializable(with = StartShipmentRequestSerializer::class)
data class StartShipmentRequest(
    @JvmField val licensePlate: String,
) {
    /**
     * Decoding constructor of [StartShipmentRequestSerializer]: bit 0 of [seen] is set when the
     * required licence plate was read.
     */
    constructor(seen: Int, licensePlate: String?) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, StartShipmentRequestSerializer.INSTANCE.descriptor)
            licensePlate!!
        },
    )
}
