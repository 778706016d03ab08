package app.caldarel

import app.quatalio.flow.LoadMode
import kotlinx.serialization.Serializable

/**
 * LoadMode must itself be serializable for this route to encode.
 */
@Serializable
data class WarehouseDynamicQRScreen(
    val warehouseId: String,
    val step: LoadMode,
) : CourierTaskRoute
