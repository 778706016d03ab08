package logistics.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * prileRiaId, distanceEnd and commentDriver are required; stateAutoEnd defaults to null.
 */
@Serializable(with = PrileRiaCloseRequestSerializer::class)
data class PrileRiaCloseRequest(
    @JvmField val prileRiaId: Long,
    @JvmField val stateAutoEnd: String?= null,
    @JvmField val distanceEnd: Long,
    @JvmField val commentDriver: String,
) {
    /**
     * Decoding constructor of [PrileRiaCloseRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(prileRiaId: Long, stateAutoEnd: String?, commentDriver: String?, distanceEnd: Long, seen: Int) : this(
        run {
            if (seen and 13 != 13) throwMissingFieldException(seen, 13, PrileRiaCloseRequestSerializer.INSTANCE.descriptor)
            prileRiaId
        },
        stateAutoEnd,
        distanceEnd,
        commentDriver!!,
    )
}
