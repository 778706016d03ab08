package courier.network.entities

import kotlinx.serialization.Required
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ReserveResultResponseSerializer::class)
data class ReserveResultResponse(
    @Required @JvmField val expireSeconds: Int = 0,
    @Required @JvmField val expireTimeout: String = "",
    @Required @JvmField val gateId: Int = 0,
    @Required @JvmField val gateName: String = "",
) {
    /**
     * Decoding constructor of [ReserveResultResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, expireSeconds: Int, expireTimeout: String?, gateId: Int, gateName: String?) : this(
        run {
            if (seen and 15 != 15) throwMissingFieldException(seen, 15, ReserveResultResponseSerializer.INSTANCE.descriptor)
            expireSeconds
        },
        expireTimeout!!,
        gateId,
        gateName!!,
    )

    companion object
}
