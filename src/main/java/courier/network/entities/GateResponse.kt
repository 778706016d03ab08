package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Both identifiers are optional strings, so gateNum is not guaranteed numeric.
 */
@Serializable(with = GateResponseSerializer::class)
data class GateResponse(
    val gateID: String? = null,
    @JvmField val gateNum: String? = null
) {
    /**
     * Decoding constructor of [GateResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, gateID: String?, gateNum: String?) : this(
        gateID,
        gateNum,
    )
}
