package app.documents

import kotlinx.serialization.Serializable

/**
 * Each flag is nullable with a null default, so a missing field reads as unknown rather than
 * false.
 */
@Serializable
data class SelfEmployedStatusResponse(
    val isSelfEmployed: Boolean? = null,
    val inn: String? = null,
    val isRegisteredInFNS: Boolean? = null,
    val isPartnerMileRo: Boolean? = null
)
