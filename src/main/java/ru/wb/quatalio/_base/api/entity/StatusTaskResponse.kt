/*
 * Task status with a required status string and time_left as a Long.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class StatusTaskResponse(
    val status: String,
    @SerializedName("time_left") val timeLeft: Long,
)
