package app.scan4

import kotlinx.serialization.Serializable

/**
 * Both fields default to null when absent from the payload.
 */
@Serializable
data class ScanRequirementsResponse(
    val directionKey: String? = null,
    val required: List<RequirementModel>? = null,
) {
    companion object
}
