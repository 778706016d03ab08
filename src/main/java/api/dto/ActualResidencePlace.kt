package api.dto

import kotlinx.serialization.Serializable

/**
 * The null default makes the field optional when decoding.
 */
@Serializable
data class ActualResidencePlace(
    val actualResidencePlace: String? = null,
)
