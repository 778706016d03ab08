package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The sticker field has no default, so decoding requires it.
 */
@Serializable(with = ScanRequestSerializer::class)
data class ScanRequest(
    @JvmField val sticker: String,
) {
    /**
     * Decoding constructor of [ScanRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, sticker: String?) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, ScanRequestSerializer.INSTANCE.descriptor)
            sticker!!
        },
    )

    companion object
}
