package app.fuel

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
    fun isRecent(now: Instant): Boolean = cs.b_2.k(now.a(this.createdAt), cs.e_2.SECONDS) <= 3600L
}
