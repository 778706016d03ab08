package tender.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null; reserveResult nests ReserveArrivedResultResponse.
 */
@Serializable(with = ReserveArrivedResponseSerializer::class)
data class ReserveArrivedResponse(
    @JvmField val taskId: String? = null,
    @JvmField val reserveResult: ReserveArrivedResultResponse? = null,
    @JvmField val position: Int? = null
) {
    /**
     * Decoding constructor of [ReserveArrivedResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, taskId: String?, reserveResult: ReserveArrivedResultResponse?, position: Int?) : this(
        taskId,
        reserveResult,
        position,
    )
}
