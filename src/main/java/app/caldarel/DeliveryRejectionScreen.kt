/*
 * Serializable CourierTaskRoute carrying shipmentId, routePointId and isCodeNeeded, all required;
 * same shape as DeliveryRescheduleScreen but with its own serial name.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.DeliveryRejectionScreen")
data class DeliveryRejectionScreen(
    val shipmentId: String,
    val routePointId: String,
    val isCodeNeeded: Boolean,
) : CourierTaskRoute
