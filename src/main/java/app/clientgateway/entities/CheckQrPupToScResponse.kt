package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * The result stays a raw string; null means the field was absent.
 */
@Serializable(with = CheckQrPupToScResponseSerializer::class)
data class CheckQrPupToScResponse(
    @JvmField val result: String? = null,
) {
    /**
     * Decoding constructor of [CheckQrPupToScResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, result: String?) : this(
        result,
    )
}
