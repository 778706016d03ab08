/*
 * Describes one delivery point tied to a ttnId, with office id, name, coordinates, return gate,
 * boxes, opening hours, warehouse and category data, and optional pickup-point details.
 */
package app.dto

import app.cart.model.OfficeCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is a fully qualified class name, used as the type discriminator under
 * polymorphic encoding; ttnId has no default, so input without ttn_id fails to decode, while a
 * missing boxes key yields an empty list and other absent keys yield null.
 */
@Serializable
@SerialName("ru.wb.api.waybills.data.network.entities.ItemFullDeliveryDetailResponse")
data class ItemFullDeliveryDetailResponse(
	@SerialName("ttn_id") val ttnId: Long,
	@SerialName("office_id") val officeId: Int? = null,
	@SerialName("office_name") val officeName: String? = null,
	@SerialName("latitude") val latitude: Double? = null,
	@SerialName("longitude") val longitude: Double? = null,
	@SerialName("gate_for_return") val gate: String? = null,
	@SerialName("boxes") val boxes: List<Int> = emptyList(),
	@SerialName("open_time") val openTime: String? = null,
	@SerialName("close_time") val closeTime: String? = null,
	@SerialName("evvelin") val evveLin: Boolean? = null,
	@SerialName("evvelin_type") val evveLinType: String? = null,
	@SerialName("is_warehouse") val isWarehouse: Boolean? = null,
	@SerialName("office_category") val officeCategory: OfficeCategory? = null,
	@SerialName("pickpoint_accessibility") val pupAccessibility: String? = null,
	@SerialName("pickpoint_timetable") val pupTimetable: PupWorkScheduleResponse? = null,
	@SerialName("pickpoint_way_info") val pupWayInfo: String? = null,
	@SerialName("pickpoint_img_urls") val pupImgUrls: List<String>? = null,
)
