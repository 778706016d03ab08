package app.clientgateway.entities

import kotlinx.serialization.Serializable

/**
 * Identifiers and routePointsLen arrive as strings, so numeric use needs parsing that may fail.
 */
@Serializable(with = ActiveTaskResponseSerializer::class)
data class ActiveTaskResponse(
    @JvmField val deliveryTypeId: Long? = null,
    @JvmField val prileRiaId: String? = null,
    @JvmField val status: String? = null,
    @JvmField val startedAt: String? = null,
    @JvmField val shipmentId: String? = null,
    @JvmField val routeType: String? = null,
    @JvmField val routePointsLen: String? = null,
) {
    /**
     * Decoding constructor of [ActiveTaskResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, deliveryTypeId: Long?, prileRiaId: String?, status: String?, startedAt: String?, shipmentId: String?, routeType: String?, routePointsLen: String?) : this(
        deliveryTypeId,
        prileRiaId,
        status,
        startedAt,
        shipmentId,
        routeType,
        routePointsLen,
    )
}
