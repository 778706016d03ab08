package logistics.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * details defaults to null, distinct from an empty list.
 */
@Serializable(with = DriverRouteDataSerializer::class)
data class DriverRouteData(
    @JvmField val routeId: Long?= null,
    val details: List<DriverRouteDetails>?= null,
) {
    /**
     * Decoding constructor of [DriverRouteDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, routeId: Long?, details: List<DriverRouteDetails>?) : this(
        routeId,
        details,
    )

    companion object {
        /**
         * Serializers of the elements [DriverRouteDataSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { serializer<List<DriverRouteDetails>>() })
    }
}
