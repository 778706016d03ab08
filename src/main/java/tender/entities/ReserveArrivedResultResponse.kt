package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still constructs.
 */
@Serializable
data class ReserveArrivedResultResponse(
    @JvmField @SerialName("expire_seconds") val expireSeconds: Long? = null,
    @JvmField @SerialName("expire_timeout") val expireTimeout: String? = null,
    @JvmField @SerialName("gate_id") val gateId: Long? = null,
    @JvmField @SerialName("gate_name") val gateName: String? = null,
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
