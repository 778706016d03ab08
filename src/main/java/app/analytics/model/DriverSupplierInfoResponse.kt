package app.analytics.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when either key is absent.
 */
@Serializable
data class DriverSupplierInfoResponse (
    val name: String? = null,
    val phoneNumber: String? = null
)
