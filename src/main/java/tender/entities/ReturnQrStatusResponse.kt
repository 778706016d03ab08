package tender.entities

import kotlinx.serialization.Serializable

/**
 * The status stays a raw string, so unknown values decode without error.
 */
@Serializable(with = ReturnQrStatusResponseSerializer::class)
data class ReturnQrStatusResponse(
    @JvmField val returnQrStatus: String? = null,
) {
    /**
     * Decoding constructor of [ReturnQrStatusResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, returnQrStatus: String?) : this(
        returnQrStatus,
    )
}
