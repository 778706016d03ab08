/*
 * Pairs a raw location with its filtered counterpart and a flag.
 */
package ru.wb.lbs

import androidx.annotation.Keep

@Keep
data class LocationResult(
    val raw: LocationData,
    val filtered: LocationData,
    val hasFiltered: Boolean = false,
)
