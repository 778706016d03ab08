package logistics.entities

import gt.Serializable

/**
 * data defaults to null when the response omits it.
 */
@Serializable
data class RefuelingPlanDataResponse (
    val data: RefuelingPlanResponse?= null,
)
