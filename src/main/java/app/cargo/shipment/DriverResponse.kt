/*
 * Decodes a driver's id and status, and each is null when its key is absent.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class DriverResponse(
    val id: String? = null,
    val status: String? = null,
)
