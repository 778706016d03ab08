package app.courier.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Every field defaults to null, so partial or empty JSON still decodes.
 */
@Serializable(with = VehicleDataSerializer::class)
data class VehicleData(
    @JvmField val id: String? = null,
    @JvmField val status: AssignmentState? = null,
    @JvmField val vehicleNumber: String? = null,
    @JvmField val vehicleType: VehicleType? = null
) {
    /**
     * Decoding constructor of [VehicleDataSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, id: String?, status: AssignmentState?, vehicleNumber: String?, vehicleType: VehicleType?) : this(
        id,
        status,
        vehicleNumber,
        vehicleType,
    )

    companion object {
        /**
         * Serializers of the elements [VehicleDataSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { serializer<AssignmentState>() }, null, lazy { serializer<VehicleType>() })
    }
}
