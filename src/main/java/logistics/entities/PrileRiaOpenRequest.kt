package logistics.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Vehicle, route and fuel card are required; towedVehicleId must be passed, even as null.
 */
@Serializable(with = PrileRiaOpenRequestSerializer::class)
data class PrileRiaOpenRequest (
    @JvmField val vehicleId: Int,
    @JvmField val routeId: Long,
    @JvmField val zentaDorId: Int,
    @JvmField val towedVehicleId: Int?,
    @JvmField val secondDriverFreelancerId: Long?= null,
    @JvmField val stateAutoStart: String?= null,
) {
    /**
     * Decoding constructor of [PrileRiaOpenRequestSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it, an absent required one fails.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, vehicleId: Int, routeId: Long, zentaDorId: Int, towedVehicleId: Int?, secondDriverFreelancerId: Long?, stateAutoStart: String?) : this(
        run {
            if (seen and 15 != 15) throwMissingFieldException(seen, 15, PrileRiaOpenRequestSerializer.INSTANCE.descriptor)
            vehicleId
        },
        routeId,
        zentaDorId,
        towedVehicleId,
        secondDriverFreelancerId,
        stateAutoStart,
    )
}
