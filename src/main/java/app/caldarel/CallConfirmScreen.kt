package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized route of the call confirmation, opened from the call client screen (CallNowEvent) in
 * its place: the shipment's pin code and the route point called for.
 */
@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.CallConfirmScreen")
data class CallConfirmScreen(
    val pinCode: String,
    val pointId: String,
) : CourierTaskRoute
