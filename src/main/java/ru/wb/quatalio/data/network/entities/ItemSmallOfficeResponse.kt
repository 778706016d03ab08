/*
 * Holds one office record decoded from JSON; SerialName maps snake_case keys, and defaults fill
 * any absent key except officeId.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A record without office_id fails to decode, and reservedBoxes is read under its own camelCase
 * key.
 */
@Serializable
data class ItemSmallOfficeResponse(
    @SerialName("office_id")
    val officeId: Long,
    @SerialName("office_address")
    val officeAddress: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    @SerialName("p_price_box_tender")
    val priceBox: Double = 0.0,
    val gate: String = "",
    @SerialName("box_count")
    val boxCount: Int = 0,
    val reservedBoxes: Int = 0,
    @SerialName("reserve_status")
    val reserveStatus: Int? = null,
    @SerialName("is_expensive")
    val isExpensive: Boolean? = null,
)
