package api.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode without error.
 */
@Serializable
data class UserTypeResponse(
    val workType: String? = null,
    val citizenship: String? = null,
    val legalType: String? = null,
    val countryOfWork: String? = null
)
