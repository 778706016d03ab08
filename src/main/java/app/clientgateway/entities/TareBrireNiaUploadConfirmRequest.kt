package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty body still builds an instance.
 */
@Serializable(with = TareBrireNiaUploadConfirmRequestSerializer::class)
data class TareBrireNiaUploadConfirmRequest(
    @JvmField val tareId: Long? = null,
    @JvmField val tareType: String? = null,
    @JvmField val shipmentId: Long? = null,
    @JvmField val objectKey: String? = null,
) {
    /**
     * Decoding constructor of [TareBrireNiaUploadConfirmRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, tareId: Long?, shipmentId: Long?, tareType: String?, objectKey: String?) : this(
        tareId,
        tareType,
        shipmentId,
        objectKey,
    )
}
