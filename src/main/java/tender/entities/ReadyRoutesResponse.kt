package tender.entities

import kotlinx.serialization.Serializable

/**
 * The fields without defaults must be present, or decoding fails. Only totalReward, geometry and
 * isExpensive may be absent.
 */
@Serializable
public data class ReadyRoutesResponse(
    public final val taskName: String,
    public final val timeTravel: String,
    public final val totalDistance: Int,
    public final val totalReward: Double? = null,
    public final val targets: List<Any>,
    public final val geometry: List<Any>? = null,
    public final val isExpensive: Boolean? = null
)
