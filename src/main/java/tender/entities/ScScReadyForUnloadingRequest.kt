package tender.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Location defaults to null, so callers may omit it alongside geoCheck.
 */
@Serializable(with = ScScReadyForUnloadingRequestSerializer::class)
data class ScScReadyForUnloadingRequest(
    @JvmField val geoCheck: Boolean,
    @JvmField val location: CoordinatesRequestNew? = null,
    @JvmField val officeId: Long,
) {
    /**
     * Decoding constructor of [ScScReadyForUnloadingRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, geoCheck: Boolean, location: CoordinatesRequestNew?, officeId: Long) : this(
        run {
            if (seen and 5 != 5) throwMissingFieldException(seen, 5, ScScReadyForUnloadingRequestSerializer.INSTANCE.descriptor)
            geoCheck
        },
        location,
        officeId,
    )

    companion object
}
