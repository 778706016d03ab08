/*
 * Stores the values for a warehouse dynamic QR: seed and update period, shipment and route point
 * ids, optional action, gate, subtitle and address, and a reserved box count.
 */
package app.delivery

data class WarehouseDynamicQrCache(
    val seed: String,
    val qrUpdPeriod: Long,
    val shipmentId: String,
    val routePointId: String,
    val routePointAction: String?,
    val gate: String?,
    val subtitle: String?,
    val warehouseAddress: String?,
    val reservedBoxesCount: Int
) {

    /**
     * Nullable fields print as "null" rather than being left out.
     */
    override fun toString(): String {
        return "WarehouseDynamicQrCache(seed=$seed, qrUpdPeriod=$qrUpdPeriod, shipmentId=$shipmentId, "+
                "routePointId=$routePointId, routePointAction=$routePointAction, gate=$gate, "+
                "subtitle=$subtitle, warehouseAddress=$warehouseAddress, reservedBoxesCount=$reservedBoxesCount)"
    }
}
