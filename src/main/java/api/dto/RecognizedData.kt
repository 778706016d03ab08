/*
 * Holds personal and document fields, each a nullable string defaulting to null, decoded from
 * snake_case JSON keys.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates stay as raw, unparsed strings; birthdate is read from birth_date, and the other multiword
 * fields from their matching snake_case keys.
 */
@Serializable
data class RecognizedData(
    val surname: String? = null,
    val name: String? = null,
    val patronymic: String? = null,
    @SerialName("birth_date") val birthdate: String? = null,
    @SerialName("birth_place") val birthPlace: String? = null,
    @SerialName("passport_series") val passportSeries: String? = null,
    @SerialName("passport_number") val passportNumber: String? = null,
    @SerialName("issue_date") val issueDate: String? = null,
    @SerialName("issue_authority") val issueAuthority: String? = null,
    @SerialName("department_code") val departmentCode: String? = null,
    @SerialName("license_number") val licenseNumber: String? = null,
    @SerialName("license_date") val licenseDate: String? = null
)
