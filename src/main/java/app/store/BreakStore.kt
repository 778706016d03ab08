package app.store

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both bounds are nullable strings, so a break with no end is allowed.
 */
@Serializable(with = BreakStoreSerializer::class)
data class BreakStore(
    @JvmField val start: String?,
    @JvmField val end: String?,
) {
    /**
     * Decoding constructor of [BreakStoreSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, start: String?, end: String?) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, BreakStoreSerializer.instance.descriptor)
            start
        },
        end,
    )

    companion object
}
