/*
 * Serializable flow state that carries the offices to scan together with the warehouse id.
 */
package app.welnovan

import app.items.OfficeScanItem
import kotlinx.serialization.Serializable

@Serializable
data class ScToPupLoadingQr(
    val offices: List<OfficeScanItem>,
    val warehouseId: Long,
) : DriveAppFlows
