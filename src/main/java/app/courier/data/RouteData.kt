package app.courier.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * A missing routePoint decodes as null rather than an empty list.
 */
@Serializable(with = RouteDataSerializer::class)
data class RouteData(
    val id: String? = null,
    val routePoint: List<RoutePoint>? = null,
    @JvmField val offlinePhone: String? = null
) {
    /**
     * Decoding constructor of [RouteDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, id: String?, routePoint: List<RoutePoint>?, offlinePhone: String?) : this(
        id,
        routePoint,
        offlinePhone,
    )

    companion object {
        /**
         * Serializers of the elements [RouteDataSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { serializer<List<RoutePoint>>() }, null)
    }
}
