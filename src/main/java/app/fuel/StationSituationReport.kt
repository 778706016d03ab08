package app.fuel

import kotlin.time.DurationUnit
import kotlin.time.Instant

/**
 * createdAt is required, so every report can be aged by isRecent.
 */
data class StationSituationReport(
    val stationId: String,
    val fuelTypes: Set<FuelType>,
    val truckColumn: Boolean?,
    val queue: FuelQueueSize?,
    val createdAt: Instant,
) {
    // A report counts as recent for up to one hour after it was created.
    fun isRecent(now: Instant): Boolean = (now - this.createdAt).toLong(DurationUnit.SECONDS) <= 3600L
}
