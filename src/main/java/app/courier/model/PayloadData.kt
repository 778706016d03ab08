package app.courier.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Every field defaults to null, so an all-default instance counts as empty and
 * DynamicQrModel.isValid rejects it.
 */
@Serializable(with = PayloadDataSerializer::class)
data class PayloadData(
    @JvmField val app: String? = null,
    @JvmField val freelancerId: Int? = null,
    @JvmField val isFreeTrack: Boolean? = null,
    @JvmField val shipmentId: Int? = null,
    @JvmField val type: String? = null,
    @JvmField val warehouseId: Int? = null,
    @JvmField val prileRiaId: Int? = null,
    val courierTaskShipmentID: String? = null,
    val courierTaskRoutePointID: String? = null,
    @JvmField val courierTaskRoutePointAction: RoutePointAction? = null
) {
    /**
     * Decoding constructor of [PayloadDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, app: String?, freelancerId: Int?, isFreeTrack: Boolean?, shipmentId: Int?, type: String?, warehouseId: Int?, prileRiaId: Int?, courierTaskShipmentID: String?, courierTaskRoutePointID: String?, courierTaskRoutePointAction: RoutePointAction?) : this(
        app,
        freelancerId,
        isFreeTrack,
        shipmentId,
        type,
        warehouseId,
        prileRiaId,
        courierTaskShipmentID,
        courierTaskRoutePointID,
        courierTaskRoutePointAction,
    )

    companion object {
        /**
         * Serializers of the elements [PayloadDataSerializer] takes lazily, by element index.
         */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, null, null, null, null, null, lazy { serializer<RoutePointAction>() })

        /**
         * Serializers of the elements [PayloadDataSerializer] takes lazily, by element index.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, null, null, null, null, null, lazy { serializer<RoutePointAction>() })
    }
}
