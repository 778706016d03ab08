/*
 * Request body for a shipment's package sizes; every field is required, and the list is written
 * under the singular key package.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackagesSizeRequest(
    @SerialName("approval_code") val approvalCode: String,
    @SerialName("shipment_id") val shipmentId: String,
    @SerialName("package") val packages: List<PackageSizeRequest>,
)
