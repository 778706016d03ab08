package logistics.entities

import kotlinx.serialization.Serializable

/**
 * The data wrapper defaults to null when the field is absent.
 */
@Serializable(with = CheckOverrunStatusResponseSerializer::class)
data class CheckOverrunStatusResponse(
    @JvmField val data: CheckOverrunStatusData?= null,
) {
    /**
     * Decoding constructor of [CheckOverrunStatusResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, data: CheckOverrunStatusData?) : this(
        data,
    )
}
