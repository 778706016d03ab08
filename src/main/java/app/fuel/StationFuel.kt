/*
 * Records one FuelType's availability at a station, and both available and updatedAt may be null.
 */
package app.fuel

import kotlin.time.Instant

data class StationFuel(
    val fuelType: FuelType,
    val available: Boolean?,
    val updatedAt: Instant?,
)
