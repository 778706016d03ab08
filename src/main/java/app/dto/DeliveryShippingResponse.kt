package app.dto

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so absent keys decode without error.
 */
@Serializable
data class DeliveryShippingResponse(
    val id: Long? = null,
    val closeDt: String? = null,
    val srcOfficeId: Long? = null
)
