/*
 * Wraps decoded shipment scans with a missing list and a completeness string, all optional.
 */
package app.scan4

import kotlinx.serialization.Serializable

@Serializable
data class ShipmentScansResponse(
    @JvmField val scans: List<ShipmentScanResponse>? = null,
    @JvmField val missing: List<String>? = null,
    @JvmField val completeness: String? = null,
) {
    companion object
}
