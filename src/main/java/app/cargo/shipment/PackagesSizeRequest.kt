package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * All three fields are required and have no defaults, so each must be supplied when building the
 * request.
 */
@Serializable
data class PackagesSizeRequest(
    val approvalCode: String,
    val shipmentId: String,
    val packages: List<EditPackageRequest>,
)
