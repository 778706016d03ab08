package app.clientgateway.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Every field is required when deserialized; only code-built instances get the default extension.
 */
@Serializable(with = TareDefectPresignRequestSerializer::class)
data class TareDefectPresignRequest(
    @JvmField val tareId: Long,
    @JvmField val tareType: String,
    @JvmField val shipmentId: Long,
    @JvmField val extension: String,
) {
    // The extension is required when deserialized, but defaults to ".jpg" when built in code
    constructor(tareId: Long, tareType: String, shipmentId: Long) : this(tareId, tareType, shipmentId, ".jpg")

    /**
     * Decoding constructor of [TareDefectPresignRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(tareId: Long, tareType: String?, extension: String?, shipmentId: Long, seen: Int) : this(
        run {
            if (seen and 15 != 15) throwMissingFieldException(seen, 15, TareDefectPresignRequestSerializer.INSTANCE.descriptor)
            tareId
        },
        tareType!!,
        shipmentId,
        extension!!,
    )
}
