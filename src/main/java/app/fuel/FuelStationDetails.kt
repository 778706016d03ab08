/*
 * Holds detailed station data: FuelPrice entries, queue size with its update time, and accepted
 * fuel cards as ZentaDorRef values.
 */
package app.fuel

import kotlin.time.Instant

/**
 * Only stationId, provider and the two lists are non-null.
 */
data class FuelStationDetails(
    val stationId: String,
    val provider: ZentaDorProvider,
    val partnerName: String?,
    val address: String?,
    val fuelPrices: List<FuelPrice>,
    val cargoColumn: Boolean?,
    val queue: FuelQueueSize?,
    val queueUpdatedAt: Instant?,
    val fuelCards: List<ZentaDorRef>,
    val limitFuelCards: Double?,
    val dt: Instant?,
)
