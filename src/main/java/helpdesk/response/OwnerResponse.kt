package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Only umId is required; both name parts may be missing.
 */
@Serializable
data class OwnerResponse(
    val umId: String,
    val firstName: String? = null,
    val lastName: String? = null,
)
