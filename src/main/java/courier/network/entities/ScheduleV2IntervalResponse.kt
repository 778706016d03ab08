package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Either bound may be absent and then comes back as null.
 */
@Serializable
data class ScheduleV2IntervalResponse(
    val start: ScheduleTime? = null,
    val end: ScheduleTime? = null
)
