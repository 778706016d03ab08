package app.dto

import kotlinx.serialization.Serializable

/**
 * Every field is optional and defaults to null, so partial payloads still decode.
 */
@Serializable(with = PropertyResponseSerializer::class)
data class PropertyResponse(
    @JvmField val fullAddress: String? = null,
    @JvmField val officeId: Long? = null,
    @JvmField val officeName: String? = null,
    @JvmField val officeType: String? = null,
    @JvmField val orderNumber: Int? = null,
    @JvmField val distance: Int? = null,
    @JvmField val duration: Int? = null,
    @JvmField val srcOfficeId: Int? = null
) {
    /**
     * Decoding constructor of [PropertyResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, fullAddress: String?, officeId: Long?, officeName: String?, officeType: String?, orderNumber: Int?, distance: Int?, duration: Int?, srcOfficeId: Int?) : this(
        fullAddress,
        officeId,
        officeName,
        officeType,
        orderNumber,
        distance,
        duration,
        srcOfficeId,
    )
}
