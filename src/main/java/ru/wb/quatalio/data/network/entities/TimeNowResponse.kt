/*
 * Deserialized current-time response; all three fields are required, so a missing key fails
 * decoding.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TimeNowResponse(
    val time: String,
    val format: String,
    @SerialName("time_zone") val timeZone: String
)
