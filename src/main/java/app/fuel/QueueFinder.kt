package app.fuel

/**
 * Unknown queue codes become UNKNOWN; comparison is exact and case-sensitive.
 */
fun findQueueSizeByCode(code: String): FuelQueueSize = FuelQueueSize.entries.firstOrNull { it.wireName == code } ?: FuelQueueSize.UNKNOWN
