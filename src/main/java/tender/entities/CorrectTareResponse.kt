package tender.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tareId is read from the wire key id_tare; both fields may be absent.
 */
@Serializable(with = CorrectTareResponseSerializer::class)
data class CorrectTareResponse(
    @SerialName("id_tare") @JvmField val tareId: Long? = null,
    @JvmField val dt: String? = null
) {
    /**
     * Decoding constructor of [CorrectTareResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, tareId: Long?, dt: String?) : this(
        tareId,
        dt,
    )
}
