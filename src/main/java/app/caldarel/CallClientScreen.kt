/*
 * Serializable CourierTaskRoute carrying a required routePointId and a hasExtraPhone flag, encoded
 * under a fixed serial name.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.CallClientScreen")
data class CallClientScreen(
    val routePointId: String,
    val hasExtraPhone: Boolean,
) : CourierTaskRoute
