package api.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still deserializes.
 */
@Serializable
data class UserPartnershipResponse(
    val partnershipId: Long? = null,
    val companyId: Long? = null,
    val companyName: String? = null,
    val companyInn: String? = null,
    val companyPhone: String? = null,
    val status: String? = null,
    val type: String? = null,
    val isLocked: Boolean? = null
)
