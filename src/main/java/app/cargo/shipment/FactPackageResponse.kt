/*
 * Pairs a package, read from the capitalized JSON key Package, with its shipment_package_id, and
 * either may be null.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FactPackageResponse(
    @SerialName("Package") val factPackage: ShipmentPackageResponse? = null,
    @SerialName("shipment_package_id") val shipmentPackageId: String? = null,
)
