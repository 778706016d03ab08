package tender.entities

import kotlinx.serialization.Serializable

/**
 * All fields nullable with null defaults; tolerates partial error entries.
 */
@Serializable(with = ErrorTareResponseSerializer::class)
data class ErrorTareResponse(
    @JvmField val tareId: Long? = null,
    @JvmField val errorText: String? = null,
    @JvmField val dt: String? = null
) {
    /**
     * Decoding constructor of [ErrorTareResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, tareId: Long?, errorText: String?, dt: String?) : this(
        tareId,
        errorText,
        dt,
    )
}
