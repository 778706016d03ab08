package app.store

import app.cart.model.TaskType
import kotlinx.serialization.Serializable

@Serializable
internal data class DeliveryInfoStore(
    val id: Long,
    val taskType: TaskType,
    val isAvia: Boolean,
    val hasActiveShipment: Boolean,
    val routeId: Long?,
    val totalPrice: String?,
    val offices: Set<OfficeStore>,
    val dateTo: Long?,
    val orderRouted: List<Long>? = null,
    val orderFact: List<Long>? = null,
    val warehouseId: Long? = null,
    val warehouseAddress: String? = null,
    val keyQr: String? = null,
    val shippingId: Long? = null,
    val shippingIds: List<Long>? = null
)
