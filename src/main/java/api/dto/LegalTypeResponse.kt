package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing legalTypes key decodes to null, not to an empty list. Each entry is a LegalTypeWrapper
 * (its legal_type), as the mapper of the answer (CaseMapper.2 kind 12) reads it.
 */
@Serializable
data class LegalTypeResponse(
    @SerialName("legal_types") val legalTypes: List<LegalTypeWrapper>? = null
)
