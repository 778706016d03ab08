package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * The four package lists are each optional, so an absent list is null and not the same as an empty
 * one.
 */
@Serializable
data class ShipmentPackagesPointResponse(
    val pointId: String? = null,
    val wayId: String? = null,
    val factAggregatePackages: List<ShipmentPackageResponse>? = null,
    val factPackages: List<FactPackageResponse>? = null,
    val planAggregatePackages: List<ShipmentPackageResponse>? = null,
    val planPackages: List<ShipmentPackageResponse>? = null
)
