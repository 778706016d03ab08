package app.caldarel

import kotlinx.serialization.Serializable

/**
 * Serialized route; both fields are required, since neither has a default.
 */
@Serializable
data class CallClientScreen(
    val routePointId: String,
    val hasExtraPhone: Boolean,
) : CourierTaskRoute
