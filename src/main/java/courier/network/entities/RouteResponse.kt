package courier.network.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Absent fields decode as null; routePoints may be null or empty.
 */
@Serializable(with = RouteResponseSerializer::class)
data class RouteResponse(
    @JvmField val id: String? = null,
    @JvmField val routePoints: List<RoutePointResponse>? = null,
    @JvmField val offlinePhone: String? = null,
) {
    /**
     * Decoding constructor of [RouteResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, id: String?, offlinePhone: String?, routePoints: List<RoutePointResponse>?) : this(
        id,
        routePoints,
        offlinePhone,
    )

    companion object {
        /**
         * Serializers of the elements [RouteResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { serializer<List<RoutePointResponse>>() }, null)
    }
}
