/*
 * Serializable CourierTaskRoute holding a required warehouseId; same shape as
 * ScanUnloadingWarehouseScreen, told apart only by class and serial name.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ScanLoadingScreen")
data class ScanLoadingScreen(
    val warehouseId: String,
) : CourierTaskRoute
