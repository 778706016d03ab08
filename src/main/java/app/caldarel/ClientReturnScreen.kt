package app.caldarel

import kotlinx.serialization.Serializable

/**
 * Serialized route carrying only the routePointId it opens for.
 */
@Serializable
data class ClientReturnScreen(
    val routePointId: String,
) : CourierTaskRoute
