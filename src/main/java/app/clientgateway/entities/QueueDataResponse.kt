package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * queueNum is a string, so any numeric ordering needs parsing first.
 */
@Serializable(with = QueueDataResponseSerializer::class)
data class QueueDataResponse(
    @JvmField val gateName: String? = null,
    @JvmField val queueNum: String? = null,
    @JvmField val statusName: String? = null,
) {
    /**
     * Decoding constructor of [QueueDataResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, gateName: String?, queueNum: String?, statusName: String?) : this(
        gateName,
        queueNum,
        statusName,
    )
}
