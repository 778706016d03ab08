package courier.network.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only clientCode and newDeliveryDate may be omitted; the other three strings must always be
 * supplied.
 */
@Serializable(with = CallResultRequestSerializer::class)
internal data class CallResultRequest(
    @JvmField val callResult: String,
    @JvmField val clientCode: String? = null,
    @JvmField val newDeliveryDate: String? = null,
    @JvmField val rejectReason: String,
    @JvmField val returnCallResult: String
) {
    /**
     * Decoding constructor of [CallResultRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, callResult: String?, clientCode: String?, newDeliveryDate: String?, rejectReason: String?, returnCallResult: String?) : this(
        run {
            if (seen and 25 != 25) throwMissingFieldException(seen, 25, CallResultRequestSerializer.INSTANCE.descriptor)
            callResult!!
        },
        clientCode,
        newDeliveryDate,
        rejectReason!!,
        returnCallResult!!,
    )
}
