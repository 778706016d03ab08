/*
 * Decodes nullable cargo content and package lists; splittingAllowed falls back to false when its
 * key is absent, unlike the lists, which fall back to null.
 */
package app.cargo.shipment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackagesResponse(
    @SerialName("cargo_contents")
    val cargoContent: List<CargoContentResponse>? = null,
    val packages: List<PackageResponse>? = null,
    @SerialName("splitting_allowed")
    val splittingAllowed: Boolean? = false,
)
