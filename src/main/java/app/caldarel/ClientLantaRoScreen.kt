/*
 * Serializable CourierTaskRoute holding one required addressId; its fixed serial name keeps the
 * encoded name apart from the class's package.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ClientLantaRoScreen")
data class ClientLantaRoScreen(
    val addressId: String,
) : CourierTaskRoute
