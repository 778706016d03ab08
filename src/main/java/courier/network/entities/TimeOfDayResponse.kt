package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Hours and minutes default to null independently, so either may be missing.
 */
@Serializable
data class TimeOfDayResponse(
    val hours: Int? = null,
    val minutes: Int? = null,
)
