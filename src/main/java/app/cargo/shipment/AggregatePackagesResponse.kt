/*
 * Decodes aggregate package totals; volume, weight and quantity stay strings, so callers must
 * parse any numbers themselves.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AggregatePackagesResponse(
    @SerialName("gross_volume") val grossVolume: String? = null,
    @SerialName("gross_weight") val grossWeight: String? = null,
    @SerialName("package_qty") val packageQty: String? = null,
    @SerialName("package_type") val packageType: String? = null,
)
