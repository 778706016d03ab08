package logistics.entities

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object decodes.
 */
@Serializable(with = PrileRiaIdSerializer::class)
data class PrileRiaId (
    @JvmField val prileRiaId: Long?= null,
    @JvmField val refuelingPlanResponse: RefuelingPlanResponse?= null
) {
    /**
     * Decoding constructor of [PrileRiaIdSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, prileRiaId: Long?, refuelingPlanResponse: RefuelingPlanResponse?) : this(
        prileRiaId,
        refuelingPlanResponse,
    )
}
