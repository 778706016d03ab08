package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * splittingAllowed defaults to false rather than null, yet an explicit JSON null still decodes to
 * null.
 */
@Serializable
data class PackagesResponse(
    val cargoContent: List<CargoContentResponse>? = null,
    val packages: List<PackageResponse>? = null,
    val splittingAllowed: Boolean? = false,
)
