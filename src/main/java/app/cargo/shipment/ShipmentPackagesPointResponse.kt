/*
 * Groups the packages at one point of one way into planned and actual lists, each split into
 * single and aggregate packages.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only fact_packages wraps each package in FactPackageResponse together with its shipment package
 * id, and any of the four lists may be null.
 */
@Serializable
data class ShipmentPackagesPointResponse(
    @SerialName("point_id") val pointId: String? = null,
    @SerialName("way_id") val wayId: String? = null,
    @SerialName("fact_aggregate_packages") val factAggregatePackages: List<ShipmentPackageResponse>? = null,
    @SerialName("fact_packages") val factPackages: List<FactPackageResponse>? = null,
    @SerialName("plan_aggregate_packages") val planAggregatePackages: List<ShipmentPackageResponse>? = null,
    @SerialName("plan_packages") val planPackages: List<ShipmentPackageResponse>? = null
)
