package app.scan4

import kotlinx.serialization.Serializable

/**
 * Missing lists decode as null, not as empty lists.
 */
@Serializable
data class ShipmentScansResponse(
    val scans: List<RequirementModel>? = null,
    val missing: List<RequirementModel>? = null,
    val completeness: String? = null,
) {
    companion object
}
