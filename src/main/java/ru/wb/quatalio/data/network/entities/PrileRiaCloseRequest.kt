package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * prileRiaId and distanceEnd are required, while stateAutoEnd defaults to null.
 */
@Serializable
data class PrileRiaCloseRequest(
    @SerialName("way_sheet_id")
    val prileRiaId: Long,
    @SerialName("distance_end")
    val distanceEnd: Int,
    @SerialName("state_auto_end")
    val stateAutoEnd: String? = null,
)
