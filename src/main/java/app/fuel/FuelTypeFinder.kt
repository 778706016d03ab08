package app.fuel

/**
 * Matching is exact on wireName; any other code yields FuelType.UNKNOWN.
 */
fun findFuelTypeByCode(code: String): FuelType = FuelType.entries.firstOrNull { it.wireName == code } ?: FuelType.UNKNOWN
