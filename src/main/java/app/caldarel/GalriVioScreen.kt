package app.caldarel

import kotlinx.serialization.Serializable

/**
 * routePointId is nullable without a default, so it must be passed explicitly.
 */
@Serializable
data class GalriVioScreen(
    val routePointId: String?,
) : CourierTaskRoute
