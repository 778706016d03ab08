package tender.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * No defaults here: carId, trailerId and version must all be supplied by the caller.
 */
@Serializable(with = AcceptTaskRequestSerializer::class)
data class AcceptTaskRequest(
    @JvmField val carId: Long,
    @JvmField val trailerId: Long?,
    @JvmField val version: Int?,
) {
    /**
     * Decoding constructor of [AcceptTaskRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, carId: Long, trailerId: Long?, version: Int?) : this(
        run {
            if (seen and 7 != 7) throwMissingFieldException(seen, 7, AcceptTaskRequestSerializer.INSTANCE.descriptor)
            carId
        },
        trailerId,
        version,
    )
}
