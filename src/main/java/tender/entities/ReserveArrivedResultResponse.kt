package tender.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still constructs.
 */
@Serializable(with = ReserveArrivedResultResponseSerializer::class)
data class ReserveArrivedResultResponse(
    @JvmField val expireSeconds: Long? = null,
    @JvmField val expireTimeout: String? = null,
    @JvmField val gateId: Long? = null,
    @JvmField val gateName: String? = null,
) {
    /**
     * Decoding constructor of [ReserveArrivedResultResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, expireSeconds: Long?, expireTimeout: String?, gateId: Long?, gateName: String?) : this(
        expireSeconds,
        expireTimeout,
        gateId,
        gateName,
    )

    companion object
}
