/*
 * Holder and issue details of a resident card, all kept as optional strings. Snake_case JSON keys
 * map to camelCase properties, any absent key decodes to null, and dates are left as raw text with
 * no format check.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResidentCard(
    @SerialName("birth_date") val birthDate: String? = null,
    @SerialName("issued_at") val issuedAt: String? = null,
    @SerialName("issued_by") val issuedBy: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("middle_name") val middleName: String? = null,
    val name: String? = null,
    val number: String? = null
)
