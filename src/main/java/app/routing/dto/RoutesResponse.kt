/*
 * Decodes a routes reply; each field defaults to null, so any key may be absent.
 */
package app.routing.dto

import kotlinx.serialization.Serializable

@Serializable
data class RoutesResponse(
    val requestId: String? = null,
    val routes: List<RouteDto>? = null,
    val errorMessage: String? = null
)
