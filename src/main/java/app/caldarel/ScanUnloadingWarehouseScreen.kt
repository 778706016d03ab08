package app.caldarel

import kotlinx.serialization.Serializable

/**
 * Serialized route; warehouseId is required and has no default.
 */
@Serializable
data class ScanUnloadingWarehouseScreen(
    val warehouseId: String,
) : CourierTaskRoute
