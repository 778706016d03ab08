package logistics.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * details defaults to null, distinct from an empty list.
 */
@Serializable(with = DriverRouteDataSerializer::class)
@SerialName("ru.wb.api.logistics.data.network.entities.DriverRouteData")
data class DriverRouteData(
    @SerialName("routecar_id") @JvmField val routeId: Long?= null,
    @SerialName("points") @JvmField val details: List<DriverRouteDetails>?= null,
) {
    /**
     * Decoding constructor of [DriverRouteDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element keeps its default, null.
     */
    constructor(seen: Int, routeId: Long?, details: List<DriverRouteDetails>?) : this(
        if (seen and 1 != 0) routeId else null,
        if (seen and 2 != 0) details else null,
    )

    companion object {
        /**
         * Serializers of the elements [DriverRouteDataSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { serializer<List<DriverRouteDetails>>() })
    }
}
