package app.network.entities2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing key decodes as null.
 */
@Serializable(with = ReturnBoxesIdsResponseSerializer::class)
data class ReturnBoxesIdsResponse(
    @SerialName("tareId") @JvmField val tareId: Long? = null,
    @SerialName("tareType") @JvmField val tareType: String? = null) {
    /**
     * Decoding constructor of [ReturnBoxesIdsResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, tareId: Long?, tareType: String?) : this(
        tareId,
        tareType,
    )
}
