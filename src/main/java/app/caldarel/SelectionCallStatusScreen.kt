/*
 * Serializable CourierTaskRoute keyed by both a shipmentId and a routePointId, both required
 * strings with no defaults.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.SelectionCallStatusScreen")
data class SelectionCallStatusScreen(
    val shipmentId: String,
    val routePointId: String,
) : CourierTaskRoute
