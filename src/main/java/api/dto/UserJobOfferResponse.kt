package api.dto

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so an offer decodes even when the response omits any of them.
 */
@Serializable
data class UserJobOfferResponse(
    val offerId: Long? = null,
    val companyId: Long? = null,
    val companyName: String? = null,
    val inn: String? = null,
    val legalType: String? = null,
    val offerStatus: String? = null
)
