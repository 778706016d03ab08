package app.fuel

/**
 * available stays null when unreported, distinct from an explicit false.
 */
data class StationFuel(
    val fuelType: FuelType,
    val available: Boolean?,
    val updatedAt: cs.g_2?,
)
