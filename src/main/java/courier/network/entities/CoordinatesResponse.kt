package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Both coordinates default to null, so a missing value is null rather than 0.0.
 */
@Serializable(with = CoordinatesResponseSerializer::class)
data class CoordinatesResponse(
    @JvmField val lat: Double? = null,
    @JvmField val lon: Double? = null
) {
    /**
     * Decoding constructor of [CoordinatesResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, lat: Double?, lon: Double?) : this(
        lat,
        lon,
    )
}
