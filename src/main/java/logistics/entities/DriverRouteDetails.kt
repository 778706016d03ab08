package logistics.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null; sequence and coordinates may be missing for any office.
 */
@Serializable(with = DriverRouteDetailsSerializer::class)
data class DriverRouteDetails(
    @JvmField val officeId: Int?= null,
    @JvmField val officeName: String?= null,
    @JvmField val officeCity: String?= null,
    @JvmField val officeAddress: String?= null,
    @JvmField val distance: Int?= null,
    @JvmField val sequence: Int?= null,
    @JvmField val latitude: Double?= null,
    @JvmField val longitude: Double?= null,
) {
    /**
     * Decoding constructor of [DriverRouteDetailsSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, officeId: Int?, officeName: String?, officeCity: String?, officeAddress: String?, distance: Int?, sequence: Int?, latitude: Double?, longitude: Double?) : this(
        officeId,
        officeName,
        officeCity,
        officeAddress,
        distance,
        sequence,
        latitude,
        longitude,
    )
}
