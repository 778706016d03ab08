/*
 * Sends a required list of per-point package groups and reuses the decoded response type.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class ShipmentsPackagesRequest(
    val shipments: List<ShipmentPackagesPointResponse>,
)
