/*
 * Carries an office's coordinates, address, id and opening hours, serialized by
 * kotlinx.serialization with snake_case JSON keys.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing open or close times decode as empty strings, but an explicit JSON null stays null.
 */
@Serializable
data class BaseOfficeInfoRequest(
    val coordinates: CoordinatesRequest,
    @SerialName("office_address")
    val officeAddress: String,
    @SerialName("office_id")
    val officeId: Long,
    @SerialName("open_time")
    val openTime: String? = "",
    @SerialName("close_time")
    val closeTime: String? = ""
)
