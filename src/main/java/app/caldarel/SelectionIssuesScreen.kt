/*
 * Serializable route carrying a shipment, route point and address.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.SelectionIssuesScreen")
data class SelectionIssuesScreen(
    val shipmentId: String,
    val routePointId: String,
    val address: String) : CourierTaskRoute
