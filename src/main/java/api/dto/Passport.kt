/*
 * Serializable passport record that maps snake_case JSON keys to camelCase properties. Every field
 * is a nullable String defaulting to null, so dates and codes stay unparsed text and any missing
 * key decodes as null.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Passport(
    @SerialName("birth_date") val birthDate: String? = null,
    @SerialName("issued_at") val issuedAt: String? = null,
    @SerialName("issued_by") val issuedBy: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("middle_name") val middleName: String? = null,
    val name: String? = null,
    val number: String? = null,
    val registration: String? = null,
    val serial: String? = null,
    val sex: String? = null,
    @SerialName("subdivision_code") val subdivisionCode: String? = null
)
