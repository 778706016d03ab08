package helpdesk.response

import kotlinx.serialization.Serializable

/**
 * Employee reference where only umId is required; both names default to null.
 */
@Serializable
data class EmployeeResponse(
    val umId: String,
    val firstName: String? = null,
    val lastName: String? = null
)
