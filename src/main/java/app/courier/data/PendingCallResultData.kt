package app.courier.data

import kotlinx.serialization.Serializable

/**
 * A call result kept until it is sent: the enum values are stored by name. Every element may be
 * absent.
 */
@Serializable(with = PendingCallResultSerializer::class)
data class PendingCallResultData(
    @JvmField val shipmentId: String? = null,
    @JvmField val routePointId: String? = null,
    @JvmField val callResult: String? = null,
    @JvmField val returnCallResult: String? = null,
    @JvmField val rejectReason: String? = null,
    @JvmField val clientCode: String? = null,
    @JvmField val newDeliveryDate: String? = null,
) {
    /** Called by [PendingCallResultSerializer]; the bit mask of the elements read is not needed. */
    constructor(
        seen: Int, shipmentId: String?, routePointId: String?, callResult: String?, returnCallResult: String?,
        rejectReason: String?, clientCode: String?, newDeliveryDate: String?,
    ) : this(shipmentId, routePointId, callResult, returnCallResult, rejectReason, clientCode, newDeliveryDate)
}
