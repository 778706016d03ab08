package tender.entities

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding tolerates their absence.
 */
@Serializable(with = PupFinishedResponseSerializer::class)
data class PupFinishedResponse(
    @JvmField val success: Boolean? = null,
    @JvmField val shipmentId: Long? = null,
) {
    /**
     * Decoding constructor of [PupFinishedResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, success: Boolean?, shipmentId: Long?) : this(
        success,
        shipmentId,
    )
}
