/*
 * Serializable delivery header read from JSON keys with a "p_" prefix. Every field is nullable and
 * defaults to null, so keys missing from the payload still decode.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryHeaderResponse(
	@SerialName("p_way_sheet_id")
	val id: Long? = null,
	@SerialName("p_route_car_id")
	val routeCarId: Int? = null,
	@SerialName("p_date_to")
	val dateTo: String? = null,
	@SerialName("p_prew_total_price")
	val totalPrice: Double? = null,
	@SerialName("p_is_avia")
	val isAvia: Boolean? = null,
	@SerialName("p_way_type_id")
	val taskType: Int? = null,
	@SerialName("p_shipping_id")
	val shippingId: Long? = null
)
