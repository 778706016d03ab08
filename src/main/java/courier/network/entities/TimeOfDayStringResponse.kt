package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Hours and minutes stay strings; absent parts decode as null.
 */
@Serializable
data class TimeOfDayStringResponse(
    val hours: String? = null,
    val minutes: String? = null,
) {
    companion object
}
