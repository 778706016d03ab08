package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Every field defaults to null, so a partial route point decodes; packages, point and seqNum need
 * null handling before use.
 */
@Serializable(with = RoutePointResponseSerializer::class)
data class RoutePointResponse(
    @JvmField val callResult: String? = null,
    @JvmField val id: String? = null,
    @JvmField val packages: List<RoutePackageResponse>? = null,
    @JvmField val point: PointResponse? = null,
    @JvmField val returnCallResult: String? = null,
    @JvmField val seqNum: Int? = null,
    @JvmField val status: String? = null,
    @JvmField val statusUpdatedAt: String? = null,
    val gateResponse: GateResponse? = null,
) {
    /**
     * Decoding constructor of [RoutePointResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, callResult: String?, id: String?, packages: List<RoutePackageResponse>?, point: PointResponse?, returnCallResult: String?, seqNum: Int?, status: String?, statusUpdatedAt: String?, gateResponse: GateResponse?) : this(
        callResult,
        id,
        packages,
        point,
        returnCallResult,
        seqNum,
        status,
        statusUpdatedAt,
        gateResponse,
    )

    companion object {
        /**
         * Serializers of the elements [RoutePointResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, lazy { serializer<List<RoutePackageResponse>>() }, null, null, null, null, null, null)
    }
}
