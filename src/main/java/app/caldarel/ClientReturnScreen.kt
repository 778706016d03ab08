/*
 * Serializable CourierTaskRoute holding only a required routePointId; as a data class, instances
 * with equal ids compare equal.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ClientReturnScreen")
data class ClientReturnScreen(
    val routePointId: String,
) : CourierTaskRoute
