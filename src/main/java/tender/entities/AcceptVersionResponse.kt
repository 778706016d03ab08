package tender.entities

import kotlinx.serialization.Serializable

/**
 * version defaults to null, so an empty object decodes.
 */
@Serializable(with = AcceptVersionResponseSerializer::class)
data class AcceptVersionResponse(
    @JvmField val version: Int? = null,
) {
    /**
     * Decoding constructor of [AcceptVersionResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, version: Int?) : this(
        version,
    )
}
