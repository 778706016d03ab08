/*
 * Describes one response entry: its source office, timer and timestamps, plus the tares it
 * carries. Every field defaults to null, so absent keys decode without error.
 */
package app.api.lostandfine

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LostAndFineResponseItem(
    @SerialName("prileria_id") val prileriaId: Long? = null,
    @SerialName("open_dt") val openDateTime: String? = null,
    @SerialName("src_office_id") val srcOfficeId: Long? = null,
    @SerialName("src_office_name") val srcOfficeName: String? = null,
    @SerialName("timer_seconds") val timerSeconds: Int? = null,
    @SerialName("fine_dt") val fineDateTime: String? = null,
    val tares: List<TareItem>? = null
)
