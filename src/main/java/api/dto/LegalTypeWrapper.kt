/*
 * Unwraps one legal_type object; the key has no default, so decoding throws when it is absent.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegalTypeWrapper(
    @SerialName("legal_type") val legalTypeInfo: LegalTypeInfo
)
