/*
 * Carries one delivery's detail as read from JSON: the destination office with its coordinates and
 * hours, the boxes and return gate. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves its property null.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key gate_for_return fills gate, and the keys evvelin and evvelin_type fill evveLin and
 * evveLinType.
 */
class ItemFullDeliveryDetailResponse(
    @SerializedName("ttn_id") val ttnId: Long? = null,
    @SerializedName("office_id") val officeId: Int? = null,
    @SerializedName("office_name") val officeName: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("gate_for_return") val gate: String? = null,
    @SerializedName("boxes") val boxes: List<ItemFullDeliveryBoxResponse>? = null,
    @SerializedName("open_time") val openTime: String? = null,
    @SerializedName("close_time") val closeTime: String? = null,
    @SerializedName("evvelin") val evveLin: Boolean? = null,
    @SerializedName("evvelin_type") val evveLinType: String? = null,
)
