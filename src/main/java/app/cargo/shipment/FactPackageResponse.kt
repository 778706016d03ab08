package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * shipmentPackageId sits apart from the nested package, so either one can be null on its own.
 */
@Serializable
data class FactPackageResponse(
    val factPackage: ShipmentPackageResponse? = null,
    val shipmentPackageId: String? = null,
)
