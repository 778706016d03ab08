/*
 * Serializable warehouse QR record with seed, qrUpdPeriod, shipment and route point references,
 * gate, address and reserved box count. All properties are nullable with null defaults, so partial
 * payloads decode.
 */
package app.courier.data

import kotlinx.serialization.Serializable

@Serializable
data class WarehouseDynamicQrStore2(
    val seed: String? = null,
    val qrUpdPeriod: Long? = null,
    val shipmentId: String? = null,
    val routePointId: String? = null,
    val routePointAction: String? = null,
    val gate: String? = null,
    val subtitle: String? = null,
    val warehouseAddress: String? = null,
    val reservedBoxesCount: Int? = null
) {
    /**
     * Labels the type WarehouseDynamicQrStore and lists every property in declaration order.
     */
    override fun toString(): String =
        "WarehouseDynamicQrStore(seed=$seed, qrUpdPeriod=$qrUpdPeriod, shipmentId=$shipmentId, " +
            "routePointId=$routePointId, routePointAction=$routePointAction, gate=$gate, subtitle=$subtitle, " +
            "warehouseAddress=$warehouseAddress, reservedBoxesCount=$reservedBoxesCount)"
}
