package app.analytics.model

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any subset of keys decodes.
 */
@Serializable
data class OffersBySupplierResponse(
    val driverId: Long? = null,
    val driverName: String? = null,
    val phoneNumber: String? = null
)
