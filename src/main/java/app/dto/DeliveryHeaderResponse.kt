package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset of keys decodes, including an empty object; callers
 * must handle a header without an id.
 */
@Serializable
data class DeliveryHeaderResponse(
	@SerialName("id") val id: Long? = null,
	@SerialName("route_car_id") val routeCarId: Int? = null,
	@SerialName("date_to") val dateTo: String? = null,
	@SerialName("total_price") val totalPrice: Double? = null,
	@SerialName("is_avia") val isAvia: Boolean? = null,
	@SerialName("task_type") val taskType: Int? = null,
	@SerialName("shipping_id") val shippingId: Long? = null,
	@SerialName("need_refuel_src") val needRefuelSrc: Boolean? = null,
	@SerialName("need_refuel_dst") val needRefuelDst: Boolean? = null,
	@SerialName("need_refuel_on_route") val needRefuelOnRoute: Boolean? = null,
	@SerialName("driver_need_return") val driverNeedReturn: Boolean? = null,
)
