/*
 * Models an office record received over the network; kotlinx.serialization maps its snake_case
 * JSON keys onto these fields.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing open or close times become empty strings, while an explicit JSON null stays null.
 */
@Serializable
data class BaseOfficeInfoResponse(
    val coordinates: CoordinatesResponse,
    @SerialName("office_address")
    val officeAddress: String,
    @SerialName("office_id")
    val officeId: Long,
    @SerialName("open_time")
    val openTime: String? = "",
    @SerialName("close_time")
    val closeTime: String? = ""
)
