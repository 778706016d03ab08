package app.network.entities2

import kotlinx.serialization.Serializable

/**
 * qr is null when the key is missing.
 */
@Serializable(with = TargetQrResponseSerializer::class)
data class TargetQrResponse(
    @JvmField val qr: String? = null
) {
    /**
     * Decoding constructor of [TargetQrResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, qr: String?) : this(
        qr,
    )
}
