package ru.wb.lbs

import kotlin.time.Duration

/**
 * interval is a Duration, compared against Defaults.MAXIMUM_INTERVAL_DURATION.
 */
data class LocationEngineOptions(
    val provider: String,
    val interval: Duration,
    val oneShoot: Boolean = false // Включен ли режим однократного запроса
)
