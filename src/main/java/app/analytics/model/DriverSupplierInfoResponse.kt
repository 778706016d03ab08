/*
 * Supplier details where name and phone_number may be absent, each then defaulting to null.
 */
package app.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverSupplierInfoResponse (
    val name: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null
)
