package app.courier.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** The carrier of a stored courier task, by id; the id is required. */
@Serializable(with = CarrierDataSerializer::class)
data class CarrierData(@JvmField val id: String) {
    /** Called by [CarrierDataSerializer] with the bit mask of the elements it read. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: String?) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, CarrierDataSerializer.INSTANCE.descriptor)
            id!!
        },
    )
}
