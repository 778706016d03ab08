package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * The scanned containers; an absent field decodes as null.
 */
@Serializable
data class CargoScannedResponse(
    val containers: List<CargoScannedContainerResponse>? = null
)
