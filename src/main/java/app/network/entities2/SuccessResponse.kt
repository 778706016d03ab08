package app.network.entities2

import kotlinx.serialization.Serializable

/**
 * Nullable flag, so a missing key yields null, distinct from false.
 */
@Serializable(with = SuccessResponseSerializer::class)
data class SuccessResponse(
    @JvmField val success: Boolean? = null
) {
    /**
     * Decoding constructor of [SuccessResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, success: Boolean?) : this(
        success,
    )
}
