package app.courier.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Both fields default to null, so a missing key decodes as null.
 */
@Serializable(with = DriverDataSerializer::class)
data class DriverData(
    @JvmField val id: String? = null,
    @JvmField val status: AssignmentStatus? = null
) {
    /**
     * Decoding constructor of [DriverDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, id: String?, status: AssignmentStatus?) : this(
        id,
        status,
    )

    companion object {
        /**
         * Serializers of the elements [DriverDataSerializer] takes lazily, by element index.
         */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { serializer<AssignmentStatus>() })
    }
}
