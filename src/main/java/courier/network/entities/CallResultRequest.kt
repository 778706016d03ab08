package courier.network.entities

import gt.Serializable2

/**
 * Only clientCode and newDeliveryDate may be omitted; the other three strings must always be
 * supplied.
 */
@Serializable2
internal data class CallResultRequest(
    val callResult: String,
    val clientCode: String? = null,
    val newDeliveryDate: String? = null,
    val rejectReason: String,
    val returnCallResult: String
)
