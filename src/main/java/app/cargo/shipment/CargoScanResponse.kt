/*
 * Serializable wrapper for a scan result, holding an optional list of scanned containers that is
 * null when absent.
 */
package app.cargo.shipment

import kotlinx.serialization.Serializable

@Serializable
data class CargoScanResponse(
    val container: List<CargoScannedContainerResponse>? = null
) {
   companion object
}
