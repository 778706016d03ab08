package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * A null access is distinct from false; callers choose how to treat it.
 */
@Serializable(with = DeliveryTypeResponseSerializer::class)
data class DeliveryTypeResponse(
    @JvmField val id: Long? = null,
    @JvmField val name: String? = null,
    @JvmField val description: String? = null,
    @JvmField val access: Boolean? = null,
    @JvmField val positionNumber: Int? = null,
    @JvmField val url: String? = null,
) {
    /**
     * Decoding constructor of [DeliveryTypeResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, id: Long?, name: String?, description: String?, access: Boolean?, positionNumber: Int?, url: String?) : this(
        id,
        name,
        description,
        access,
        positionNumber,
        url,
    )
}
