package app.logistics.entities

/**
 * prileRiaId may be null while refuelingPlan is always present.
 */
data class PrileRiaOpenModel(
    val prileRiaId: Long?,
    val refuelingPlan: RefuelingPlan
)
