/*
 * Holds the header of one delivery as read from a server response: its identifiers, target date,
 * total price, task type, the isAvia flag, and flags for refuelling at source, destination or on
 * route and for driver return.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DeliveryHeaderResponseSerializer::class)
data class DeliveryHeaderResponse(
	@SerialName("id") @JvmField val id: Long? = null,
	@SerialName("route_car_id") @JvmField val routeCarId: Int? = null,
	@SerialName("date_to") @JvmField val dateTo: String? = null,
	@SerialName("total_price") @JvmField val totalPrice: Double? = null,
	@SerialName("is_avia") @JvmField val isAvia: Boolean? = null,
	@SerialName("task_type") @JvmField val taskType: Int? = null,
	@SerialName("shipping_id") @JvmField val shippingId: Long? = null,
	@SerialName("need_refuel_src") @JvmField val needRefuelSrc: Boolean? = null,
	@SerialName("need_refuel_dst") @JvmField val needRefuelDst: Boolean? = null,
	@SerialName("need_refuel_on_route") @JvmField val needRefuelOnRoute: Boolean? = null,
	@SerialName("driver_need_return") @JvmField val driverNeedReturn: Boolean? = null,
) {
	/**
	 * Decoding constructor of [DeliveryHeaderResponseSerializer], whose JSON names (p_way_sheet_id,
	 * p_route_car_id, ...) are the ones the server sends: bit i of [seen] is set when element i was read.
	 */
	constructor(
		seen: Int, id: Long?, routeCarId: Int?, dateTo: String?, totalPrice: Double?, isAvia: Boolean?, taskType: Int?,
		shippingId: Long?, needRefuelSrc: Boolean?, needRefuelDst: Boolean?, needRefuelOnRoute: Boolean?, driverNeedReturn: Boolean?,
	) : this(id, routeCarId, dateTo, totalPrice, isAvia, taskType, shippingId, needRefuelSrc, needRefuelDst, needRefuelOnRoute, driverNeedReturn)
}
