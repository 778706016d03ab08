/*
 * No field is renamed, so keys match the camelCase names; actId, vehicleId and createdAt are
 * required, and both Any lists need a contextual serializer.
 */
package app.pelrarel.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LatestEvreTroResponse(
    val actId: Int,
    val vehicleId: Int,
    val remainingFuel: Int? = null,
    val photosDefect: List<@Contextual Any> = emptyList(),
    val actCheckResults: List<@Contextual Any> = emptyList(),
    val createdAt: String,
)
