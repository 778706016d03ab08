/*
 * Serializable CourierTaskRoute with a warehouseId and a LoadMode step; the generated serializer
 * needs LoadMode to be serializable by kotlinx.serialization too.
 */
package app.caldarel

import app.quatalio.flow.LoadMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.WarehouseDynamicQRScreen")
data class WarehouseDynamicQRScreen(
    val warehouseId: String,
    val step: LoadMode,
) : CourierTaskRoute
