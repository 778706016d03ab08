/*
 * Wraps a list of passes whose items need a contextual serializer for Any.
 */
package app.pelrarel.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class VehiclePassesResponse(
	val data: List<@Contextual Any>? = null,
)
