package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * All fields nullable with null defaults, so absent fields decode.
 */
@Serializable(with = VehicleResponseSerializer::class)
data class VehicleResponse(
    @JvmField val id: String? = null,
    @JvmField val status: String? = null,
    @JvmField val vehicleNumber: String? = null,
    @JvmField val vehicleType: String? = null,
) {
    /**
     * Decoding constructor of [VehicleResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, id: String?, status: String?, vehicleNumber: String?, vehicleType: String?) : this(
        id,
        status,
        vehicleNumber,
        vehicleType,
    )

    companion object
}
