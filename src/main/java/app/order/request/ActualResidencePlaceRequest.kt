/*
 * Serializable holder of an optional residence place, keyed actual_residence_place, null by
 * default.
 */
package app.order.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActualResidencePlaceRequest(
    @SerialName("actual_residence_place") val actualResidencePlace: String? = null
)
