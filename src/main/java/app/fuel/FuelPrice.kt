package app.fuel

/**
 * Price and availability stay nullable, so an unreported value stays distinct from zero.
 */
data class FuelPrice(
    val price: Double?,
    val priceDt: String?,
    val fuelType: FuelType,
    val available: Boolean?,
    val updatedAt: cs.g_2?,
    val fuelName: String?,
)
