/*
 * Wraps the per-point package groups, and the list is null when its key is absent.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class ShipmentsPackagesResponse(
    val shipments: List<ShipmentPackagesPointResponse>? = null,
)
