/*
 * Decodes one job offer, mapping snake_case keys to camelCase properties. All six fields are
 * nullable with null defaults, so ids, company details and status may each be missing.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserJobOfferResponse(
    @SerialName("offer_id") val offerId: Long? = null,
    @SerialName("company_id") val companyId: Long? = null,
    @SerialName("company_name") val companyName: String? = null,
    val inn: String? = null,
    @SerialName("legal_type") val legalType: String? = null,
    @SerialName("offer_status") val offerStatus: String? = null
)
