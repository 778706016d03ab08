/*
 * Day list schedule; days has no default, so decoding requires it.
 */
package app.courier.data

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleV2Data2(
    val days: List<ScheduleV2DayData>
) {
    override fun toString(): String = "ScheduleV2Data(days=$days)"
}
