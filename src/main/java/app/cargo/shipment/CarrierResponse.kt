/*
 * Decodes a carrier reference that holds only an optional id, null when absent.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class CarrierResponse(
    val id: String? = null,
)
