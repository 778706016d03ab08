package tender.entities

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes.
 */
@Serializable(with = LastActiveOriginResponseSerializer::class)
data class LastActiveOriginResponse(
    @JvmField val originType: Int? = null,
    @JvmField val originId: Long? = null,
) {
    /**
     * Decoding constructor of [LastActiveOriginResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, originType: Int?, originId: Long?) : this(
        originType,
        originId,
    )
}
