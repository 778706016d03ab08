package app.clientgateway.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are required; a body missing either fails deserialization.
 */
@Serializable(with = CheckQrPupToScRequestSerializer::class)
data class CheckQrPupToScRequest(
    @JvmField val officeId: String,
    @JvmField val qrHex: String,
) {
    /**
     * Decoding constructor of [CheckQrPupToScRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, officeId: String?, qrHex: String?) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, CheckQrPupToScRequestSerializer.INSTANCE.descriptor)
            officeId!!
        },
        qrHex!!,
    )
}
