/*
 * Serializable CourierTaskRoute holding a required warehouseId under a fixed serial name, which
 * stays the same if the class is moved or renamed.
 */
package app.caldarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ScanUnloadingWarehouseScreen")
data class ScanUnloadingWarehouseScreen(
    val warehouseId: String,
) : CourierTaskRoute
