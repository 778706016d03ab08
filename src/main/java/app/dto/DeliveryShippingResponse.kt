package app.dto

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so absent keys decode without error.
 */
@Serializable(with = DeliveryShippingResponseSerializer::class)
data class DeliveryShippingResponse(
    @JvmField val id: Long? = null,
    @JvmField val closeDt: String? = null,
    @JvmField val srcOfficeId: Long? = null
) {
    /**
     * Decoding constructor of [DeliveryShippingResponseSerializer] (JSON names shipping_id,
     * close_dt, src_office_id): bit i of [seen] is set when element i was read.
     */
    constructor(seen: Int, id: Long?, srcOfficeId: Long?, closeDt: String?) : this(id, closeDt, srcOfficeId)
}
