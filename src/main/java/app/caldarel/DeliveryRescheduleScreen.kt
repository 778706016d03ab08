/*
 * Serializable CourierTaskRoute with the same three required fields as DeliveryRejectionScreen;
 * its distinct serial name lets the two be told apart once encoded.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.DeliveryRescheduleScreen")
data class DeliveryRescheduleScreen(
    val shipmentId: String,
    val routePointId: String,
    val isCodeNeeded: Boolean,
) : CourierTaskRoute
