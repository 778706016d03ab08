/*
 * Decodes one warehouse entry from snake_case JSON keys through kotlinx.serialization.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except closingTime must be present; a missing closing_time decodes to null.
 */
@Serializable
data class ItemWarehouseResponse(
    @SerialName("src_office_id")
    val srcOfficeId: Long,
    @SerialName("office_address")
    val officeAddress: String,
    val latitude: Double,
    val longitude: Double,
    @SerialName("total_boxes")
    val totalBoxes: Int,
    @SerialName("total_targets")
    val totalTargets: Int,
    @SerialName("closing_time")
    val closingTime: String? = null,
)
