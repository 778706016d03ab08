package logistics.entities

import kotlinx.serialization.Serializable

/**
 * data defaults to null when the response omits it.
 */
@Serializable(with = RefuelingPlanDataResponseSerializer::class)
data class RefuelingPlanDataResponse (
    @JvmField val data: RefuelingPlanResponse?= null,
) {
    /**
     * Decoding constructor of [RefuelingPlanDataResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, data: RefuelingPlanResponse?) : this(
        data,
    )
}
