package tender.entities

import kotlinx.serialization.Serializable

/**
 * Both coordinates default to null, so either may be omitted independently.
 */
@Serializable(with = CoordinatesRequestNewSerializer::class)
data class CoordinatesRequestNew(
    @JvmField val latitude: Double? = null,
    @JvmField val longitude: Double? = null
) {
    /**
     * Decoding constructor of [CoordinatesRequestNewSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, latitude: Double?, longitude: Double?) : this(
        latitude,
        longitude,
    )
}
