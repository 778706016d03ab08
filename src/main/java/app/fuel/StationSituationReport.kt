package app.fuel

/**
 * createdAt is required, so every report can be aged by isRecent.
 */
data class StationSituationReport(
    val stationId: String,
    val fuelTypes: Set<FuelType>,
    val truckColumn: Boolean?,
    val queue: FuelQueueSize?,
    val createdAt: cs.g_2,
) {
    // A report counts as recent for up to one hour after it was created.
    fun isRecent(now: cs.g_2): Boolean = cs.b_2.k(now.a(this.createdAt), cs.e_2.SECONDS) <= 3600L
}
