/*
 * Describes, for kotlinx.serialization, an item's box count, reward and route between a source and
 * destination office, mapping snake_case JSON keys to Kotlin properties.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys for the defaulted properties may be absent and decode to null, but under default Json
 * settings gate and reserved_boxes are required even though nullable; they may hold null, yet a
 * missing key fails decoding.
 */
@Serializable
data class  ItemOfficeRequest(
    @SerialName("box_count")
    val boxCount: Int,

    @SerialName("gate")
    val gate: String?,

    @SerialName("dst_office")
    val dstOffice: BaseOfficeInfoRequest,

    @SerialName("src_office")
    val srcOffice: BaseOfficeInfoRequest,

    @SerialName("reward")
    val reward: Double,

    @SerialName("reserved_boxes")
    val reservedBoxes: Int?,

    @SerialName("price_box_tender")
    val priceBoxTender: Int? = null,

    @SerialName("distance_factor_near")
    val distanceFactorNear: Double? = null,

    @SerialName("distance_factor_medium")
    val distanceFactorMedium: Double? = null,

    @SerialName("distance_factor_far")
    val distanceFactorFar: Double? = null,

    @SerialName("route_id")
    val routeId: String? = null,
)
