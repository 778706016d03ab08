/*
 * Holds one decoded network item: a box count, a gate, source and destination offices, and
 * optional reward, reservation, tender price, distance-factor and route values, with snake_case
 * JSON keys mapped by SerialName.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when boxCount, gate, dstOffice or srcOffice is absent, since they have no
 * defaults; gate may be null but its key must appear, while the other fields become null when
 * missing.
 */
@Serializable
data class ItemOfficeResponse(
    @SerialName("box_count") val boxCount: Int,
    val gate: String?,
    @SerialName("dst_office") val dstOffice: BaseOfficeInfoResponse,
    @SerialName("src_office") val srcOffice: BaseOfficeInfoResponse,
    val reward: Double? = null,
    @SerialName("reserved_boxes") val reservedBoxes: Int? = null,
    @SerialName("price_box_tender") val priceBoxTender: Int? = null,
    @SerialName("distance_factor_near") val distanceFactorNear: Double? = null,
    @SerialName("distance_factor_medium") val distanceFactorMedium: Double? = null,
    @SerialName("distance_factor_far") val distanceFactorFar: Double? = null,
    @SerialName("route_id") val routeId: String? = null,
    @SerialName("reserve_status") val reserveStatus: Int? = null,
    @SerialName("gate_sp_id") val gateId: Int? = null
)
