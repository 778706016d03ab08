/*
 * Serializable CourierTaskRoute with the same two required fields as CallClientScreen, plus
 * showCallStatusButton, which is false when omitted.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.CallPartnerScreen")
data class CallPartnerScreen(
    val routePointId: String,
    val hasExtraPhone: Boolean,
    val showCallStatusButton: Boolean = false,
) : CourierTaskRoute
