/*
 * Serializable response model for a user's partnership with a company; snake_case JSON keys map to
 * camelCase properties, and each field defaults to null, so keys missing from the payload still
 * decode.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPartnershipResponse(
    @SerialName("partnership_id") val partnershipId: Long? = null,
    @SerialName("company_id") val companyId: Long? = null,
    @SerialName("company_name") val companyName: String? = null,
    @SerialName("company_inn") val companyInn: String? = null,
    @SerialName("company_phone") val companyPhone: String? = null,
    val status: String? = null,
    val type: String? = null,
    @SerialName("is_locked") val isLocked: Boolean? = null
)
