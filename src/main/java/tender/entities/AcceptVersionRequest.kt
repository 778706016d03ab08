package tender.entities

import kotlinx.serialization.Serializable

/**
 * Both fields are required, and neither has a default.
 */
@Serializable
data class AcceptVersionRequest(
    val officeId: Long,
    val feature: String,
)
