package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Nullable, so a payload without this field still parses; null means the answer is unknown, which
 * is distinct from false.
 */
@Serializable(with = SellResultResponseSerializer::class)
data class SellResultResponse(
    @JvmField val isAccess: Boolean?
) {
    /**
     * Decoding constructor of [SellResultResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, isAccess: Boolean?) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, SellResultResponseSerializer.INSTANCE.descriptor)
            isAccess
        },
    )
}
