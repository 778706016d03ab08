package api.dto

import kotlinx.serialization.Serializable

/**
 * All recognized fields are raw strings and default to null. Dates and codes are not parsed or
 * validated here.
 */
@Serializable
data class RecognizedData(
    val surname: String? = null,
    val name: String? = null,
    val patronymic: String? = null,
    val birthdate: String? = null,
    val birthPlace: String? = null,
    val passportSeries: String? = null,
    val passportNumber: String? = null,
    val issueDate: String? = null,
    val issueAuthority: String? = null,
    val departmentCode: String? = null,
    val licenseNumber: String? = null,
    val licenseDate: String? = null
)
