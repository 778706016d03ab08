package api.dto

import kotlinx.serialization.Serializable

/**
 * legalTypeInfo has no default, so decoding fails without that key.
 */
@Serializable
data class LegalTypeWrapper(
    val legalTypeInfo: LegalTypeInfo
)
