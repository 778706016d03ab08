package app.clientgateway.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * queueNum is a string, so any numeric ordering needs parsing first.
 */
@Serializable
data class QueueDataResponse(
    @JvmField @SerialName("gate_name") val gateName: String? = null,
    @JvmField @SerialName("queue_num") val queueNum: String? = null,
    @JvmField @SerialName("status_name") val statusName: String? = null,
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
