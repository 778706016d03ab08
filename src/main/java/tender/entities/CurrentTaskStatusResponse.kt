package tender.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * status and timeLeft have no defaults, so a response missing either fails to decode.
 */
@Serializable(with = CurrentTaskStatusResponseSerializer::class)
data class CurrentTaskStatusResponse(
    @JvmField val status: String,
    @JvmField val timeLeft: Long,
    @JvmField val taskType: Int? = null,
    @JvmField val lastUpdatedAt: String? = null,
    @JvmField val version: Int? = null,
    @JvmField val reserveScId: Long? = null,
    @JvmField val reserveInfo: ReserveInfoResponse?= null,
    @JvmField val flow: CurrentTaskLoadingResponse? = null,
) {
    /**
     * Decoding constructor of [CurrentTaskStatusResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, status: String?, timeLeft: Long, taskType: Int?, lastUpdatedAt: String?, version: Int?, reserveScId: Long?, reserveInfo: ReserveInfoResponse?, flow: CurrentTaskLoadingResponse?) : this(
        run {
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, CurrentTaskStatusResponseSerializer.INSTANCE.descriptor)
            status!!
        },
        timeLeft,
        taskType,
        lastUpdatedAt,
        version,
        reserveScId,
        reserveInfo,
        flow,
    )
}
