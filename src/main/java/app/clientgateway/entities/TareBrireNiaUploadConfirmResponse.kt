package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * A null success is neither true nor false; check it explicitly.
 */
@Serializable(with = TareBrireNiaUploadConfirmResponseSerializer::class)
data class TareBrireNiaUploadConfirmResponse(
    @JvmField val success: Boolean? = null,
    @JvmField val photoUrl: String? = null,
) {
    /**
     * Decoding constructor of [TareBrireNiaUploadConfirmResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, success: Boolean?, photoUrl: String?) : this(
        success,
        photoUrl,
    )
}
