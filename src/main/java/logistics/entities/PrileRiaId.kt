package logistics.entities

import gt.Serializable

/**
 * Both fields default to null, so an empty object decodes.
 */
@Serializable
data class PrileRiaId (
    val prileRiaId: Long?= null,
    val refuelingPlanResponse: RefuelingPlanResponse?= null
)
