/*
 * Describes one delivery target read from JSON, linking a source and a destination office through
 * two BaseOfficeInfo values. It also carries the box count, gate, reward and reserved boxes, plus
 * optional pricing, distance factor, route and reservation fields.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Box count, both offices, reward and reserved boxes have no default, so a constructor call must
 * supply them. Gate must also be passed, though it may be null.
 */
class ItemOffice(
    @SerializedName("box_count") val boxCount: Int,
    @SerializedName("gate") val gate: String?,
    @SerializedName("gate_sp_id") val gateSpId: Int? = null,
    @SerializedName("dst_office") val dstOffice: BaseOfficeInfo,
    @SerializedName("src_office") val srcOffice: BaseOfficeInfo,
    @SerializedName("reward") val reward: Double,
    @SerializedName("reserved_boxes") val reservedBoxes: Int,
    @SerializedName("price_box_tender") val priceBoxTender: Int? = null,
    @SerializedName("distance_factor_near") val distanceFactorNear: Double? = null,
    @SerializedName("distance_factor_medium") val distanceFactorMedium: Double? = null,
    @SerializedName("distance_factor_far") val distanceFactorFar: Double? = null,
    @SerializedName("route_id") val routeId: String? = null,
    @SerializedName("reserve_status") val reserveStatus: Int? = null,
    @SerializedName("tare_price") val tarePrice: Double? = null,
)
