package app.caldarel

import kotlinx.serialization.Serializable

/**
 * Serialized route keyed by warehouseId alone, with no other arguments.
 */
@Serializable
data class ScanLoadingScreen(
    val warehouseId: String,
) : CourierTaskRoute
