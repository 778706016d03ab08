package app.model

import app.delivery.domain.EvreTroType
import app.delivery.domain.VehicleType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable, so vehicleType and photoContext must be serializable too; actId may be null.
 */
@Serializable(with = PhotoTargetSerializer::class)
data class PhotoTarget(
    @JvmField val actId: Long?,
    @JvmField val vehicleId: Long,
    @JvmField val vehicleType: VehicleType,
    @JvmField val photoTypes: List<String>,
    @JvmField val photoContext: EvreTroType
) {
    /**
     * Decoding constructor of [PhotoTargetSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, actId: Long?, vehicleId: Long, vehicleType: VehicleType?, photoTypes: List<String>?, photoContext: EvreTroType?) : this(
        run {
            if (seen and 31 != 31) throwMissingFieldException(seen, 31, PhotoTargetSerializer.INSTANCE.descriptor)
            actId
        },
        vehicleId,
        vehicleType!!,
        photoTypes!!,
        photoContext!!,
    )

    companion object {
        /**
         * Serializers of the elements [PhotoTargetSerializer] takes lazily, by element index.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, lazy { serializer<VehicleType>() }, lazy { serializer<List<String>>() }, lazy { serializer<EvreTroType>() })
    }
}
