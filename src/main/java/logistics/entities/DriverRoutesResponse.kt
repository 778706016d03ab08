package logistics.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Every field defaults to null, so a response without data still decodes.
 */
@Serializable(with = DriverRoutesResponseSerializer::class)
data class DriverRoutesResponse(@JvmField val data: List<DriverRouteData>? = null) {
    /**
     * Decoding constructor of [DriverRoutesResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, data: List<DriverRouteData>?) : this(
        data,
    )

    companion object {
        /**
         * Serializers of the elements [DriverRoutesResponseSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { serializer<List<DriverRouteData>>() })
    }
}
