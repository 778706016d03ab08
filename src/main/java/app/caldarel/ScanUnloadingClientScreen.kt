/*
 * Serializable CourierTaskRoute holding a required clientAddressId; it has the same field as
 * ZenbeTecClientScreen but, unlike it, has a generated serializer.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ScanUnloadingClientScreen")
data class ScanUnloadingClientScreen(
    val clientAddressId: String,
) : CourierTaskRoute
