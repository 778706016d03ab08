/*
 * Full delivery record that shares several fields with DeliveryHeader and adds its list of
 * offices. The later extra fields default to null and totalPrice to an empty string, so callers
 * may omit them when building one.
 */
package app.checkout.model

import app.cart.model.TaskType

internal data class DeliveryInfo(
    val id: Long,
    val offices: List<DeliveryOffice>,
    val taskType: TaskType,
    val isAvia: Boolean,
    val hasActiveShipment: Boolean,
    val totalPrice: String = "",
    val routeId: Long?,
    val dateTo: Long?,
    val orderRouted: List<ShipmentModel>? = null,
    val orderFact: List<ShipmentModel>? = null,
    val warehouseId: Long? = null,
    val warehouseAddress: String? = null,
    val keyQr: String? = null,
    val shippingId: Long? = null,
    val shippingIds: List<Long>? = null,
)
