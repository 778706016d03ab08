package app.welnovan

import kotlinx.serialization.Serializable

/**
 * Serializable destination; offices and warehouseId must all be serializable values.
 */
@Serializable
data class ScToPupLoadingQr(
    val offices: List<Office>,
    val warehouseId: Long,
) : DriveAppFlows
