/*
 * JSON shape for task status; both fields lack defaults, so missing keys fail decoding.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrentTaskStatusResponse(
    @SerialName("status")
    val status: String,
    @SerialName("time_left")
    val timeLeft: Long
)
