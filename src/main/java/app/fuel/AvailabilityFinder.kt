package app.fuel

/**
 * Unrecognised status codes fall back to UNSPECIFIED rather than failing the whole response.
 */
fun findStationStatusByCode(code: String): FuelStationStatus = FuelStationStatus.entries.firstOrNull { it.wireName == code } ?: FuelStationStatus.UNSPECIFIED
