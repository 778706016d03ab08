package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * problemId has no default, so a payload without it fails to decode.
 */
@Serializable(with = RoutePointProblemResponseSerializer::class)
data class RoutePointProblemResponse(
    @JvmField val problemId: String
) {
    companion object {
    }

    /**
     * Decoding constructor of [RoutePointProblemResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, problemId: String?) : this(
        run {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, RoutePointProblemResponseSerializer.instance.descriptor)
            problemId!!
        },
    )
}
