/*
 * Serializable CourierTaskRoute whose routePointId is nullable yet has no default, so each
 * constructor call must pass it, even as null.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.GalriVioScreen")
data class GalriVioScreen(
    val routePointId: String?,
) : CourierTaskRoute
