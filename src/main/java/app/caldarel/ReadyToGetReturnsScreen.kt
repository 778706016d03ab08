/*
 * Serializable CourierTaskRoute with warehouseId, afterReadyDestination defaulting to
 * PACKAGES_RETURN, and a required isAutoReturn, which callers skipping the default must pass by
 * name.
 */
package app.caldarel

import returns.readytoget.AfterReadyDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ReadyToGetReturnsScreen")
data class ReadyToGetReturnsScreen(
    val warehouseId: String,
    val afterReadyDestination: AfterReadyDestination = AfterReadyDestination.PACKAGES_RETURN,
    val isAutoReturn: Boolean,
) : CourierTaskRoute
