package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing legalTypes key decodes to null, not to an empty list.
 */
@Serializable
data class LegalTypeResponse(
    @SerialName("legal_types") val legalTypes: List<LegalTypeInfo>? = null
)
