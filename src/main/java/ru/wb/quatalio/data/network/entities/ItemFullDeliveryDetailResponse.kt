/*
 * Holds one delivery's details as decoded from JSON by kotlinx.serialization, keyed by ttn_id,
 * with snake_case keys mapped onto Kotlin property names.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only ttnId must be present in the payload; every other property has a default of null, or an
 * empty list for boxes, so missing keys still decode.
 */
@Serializable
data class ItemFullDeliveryDetailResponse(
    @SerialName("ttn_id")
    val ttnId: Long,

    @SerialName("office_id")
    val officeId: Int? = null,

    @SerialName("office_name")
    val officeName: String? = null,

    val latitude: Double? = null,
    val longitude: Double? = null,

    @SerialName("gate_for_return")
    val gate: String? = null, // Сюда приходит значение для ворот

    val boxes: List<ItemFullDeliveryBoxResponse> = emptyList(),

    @SerialName("open_time")
    val openTime: String? = null,

    @SerialName("close_time")
    val closeTime: String? = null,

    @SerialName("evvelin")
    val evveLin: Boolean? = null,

    @SerialName("evvelin_type")
    val evveLinType: String? = null,

    @SerialName("is_warehouse")
    val isWarehouse: Boolean? = null
)
