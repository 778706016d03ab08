/*
 * Serializable holder for one optional place string, read from the JSON key
 * actual_residence_place.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActualResidencePlace(
    @SerialName("actual_residence_place") val actualResidencePlace: String? = null,
)
