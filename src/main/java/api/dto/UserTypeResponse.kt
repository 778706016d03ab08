/*
 * User classification fields work_type, citizenship, legal_type and country_of_work, each a
 * nullable string mapped to camelCase properties.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserTypeResponse(
    @SerialName("work_type") val workType: String? = null,
    val citizenship: String? = null,
    @SerialName("legal_type") val legalType: String? = null,
    @SerialName("country_of_work") val countryOfWork: String? = null
)
