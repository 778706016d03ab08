package app.clientgateway.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without failing.
 */
@Serializable(with = SgtResponseSerializer::class)
data class SgtResponse(
    @JvmField val date: String? = null,
    @JvmField val status: String? = null,
    @SerialName("cargo_type") @JvmField val cargoType: String? = null
) {
    /**
     * Decoding constructor of [SgtResponseSerializer]: bit i of [seen] is set when element i was
     * read; an absent element keeps its default, null.
     */
    constructor(date: String?, seen: Int, status: String?, cargoType: String?) : this(
        if (seen and 1 != 0) date else null,
        if (seen and 2 != 0) status else null,
        if (seen and 4 != 0) cargoType else null,
    )
}
