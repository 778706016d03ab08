/*
 * Implements FuelRepository by reading station summaries and details from a StationRepository
 * built lazily over AzsStoreRepository, then overlaying recent situation reports. Each
 * loadStations call advances requestCount, and buildWindows uses it to push back the fuel
 * timestamps of the stations whose rotation slot comes up. applyFilter records reports, and any
 * recent report for a station marks its listed fuels as available. loadStationDetails merges the
 * summary fuels and the newest matching report into the store's details. The one mutex guards
 * requestCount and recentItems.
 */
package app.cache5

import app.fuel.ZentaDorProvider
import app.fuel.FuelStation
import app.fuel.FuelStationDetails
import app.fuel.FuelStationsQuery
import app.fuel.FuelType
import app.fuel.StationFuel
import app.fuel.StationSituationReport
import azs.store.AzsStoreRepository
import fuel.FuelRepository
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.sync.Mutex

@OptIn(ExperimentalTime::class)
class ItemCache : FuelRepository {
    /**
     * Changed only by loadStations while the mutex is held, and used by buildWindows as the
     * rotation counter.
     */
    var requestCount: Long = 0L
    private val lazyState = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AzsStoreRepository() }
    /**
     * Touching this first also creates the AzsStoreRepository through lazyState.
     */
    private val lazyStore = lazy { StationRepository(lazyState.value) }
    /**
     * A kotlinx Mutex is not reentrant, so code holding it calls findMatching and mergeOverrides
     * directly; locking again there would suspend forever.
     */
    private val dispatcher = Mutex()
    /**
     * Kept oldest first, so removeAt(0) in applyFilter drops the earliest surviving report.
     */
    private val recentItems = mutableListOf<StationSituationReport>()

    override suspend fun loadStations(query: FuelStationsQuery): MutableList<FuelStation> {
        // The lock is held across the suspending store call in buildWindows, so loadStations and
        // applyFilter calls run one at a time.
        dispatcher.lock()
        return try {
            // The count is raised before the windows are built, so the first call rotates with
            // count 1.
            requestCount++
            val now = Clock.System.now()
            val baseStations = buildWindows(now, requestCount)
            mergeOverrides(baseStations, now)
        } finally {
            dispatcher.unlock()
        }
    }

    override suspend fun applyFilter(item: StationSituationReport) {
        dispatcher.lock()
        try {
            val now = Clock.System.now()
            // Drop reports that are no longer active.
            recentItems.removeAll { !it.isRecent(now) }
            // The new report is appended even if it is already stale; findMatching ignores it
            // later.
            recentItems.add(item)
            // With 64 recent reports kept, adding one makes 65 and the oldest is dropped.
            if (recentItems.size > 64) {
                recentItems.removeAt(0)
            }
        } finally {
            dispatcher.unlock()
        }
    }

    override fun isRealData(): Boolean {
        return false
    }

    override suspend fun loadStationDetails(key: String, timestamp: Long?): FuelStationDetails {
        val now = Clock.System.now()
        // The mutex guards the read of requestCount and the report matching; the windows and store
        // lookup below run unlocked, so they may see a count that a concurrent refresh has
        // already advanced.
        dispatcher.lock()
        val count: Long
        try {
            // A snapshot of the counter, so this call does not advance the rotation.
            count = requestCount
        } finally {
            dispatcher.unlock()
        }

        val stations = buildWindows(now, count)
        val station = stations.find { it.id == key }
        val base = lazyStore.value.getStation(key, now)
        val result = if (base != null) {
            val merged = if (station != null) {
                val fuelDict = station.fuels
                // Each detail price takes availability and updatedAt from the first summary fuel
                // of the same type; prices with no such fuel are kept unchanged.
                val prices = base.fuelPrices.map { price ->
                    val known = fuelDict.find { it.fuelType == price.fuelType }
                    if (known != null) {
                        price.copy(available = known.available, updatedAt = known.updatedAt)
                    } else {
                        price
                    }
                }
                val updates = fuelDict.mapNotNull { it.updatedAt }
                val maxTimestamp = updates.maxOrNull()
                // dt becomes the latest updatedAt among the summary fuels, or stays base.dt when
                // none have one.
                base.copy(fuelPrices = prices, dt = maxTimestamp ?: base.dt)
            } else {
                base
            }
            val normalized = merged.fuelPrices.map { price ->
                if (price.priceDt != null) {
                    // Instant.toString gives ISO-8601 text in UTC, so this keeps only the current
                    // date part.
                    price.copy(priceDt = now.toString().substringBefore('T'))
                } else {
                    price
                }
            }
            merged.copy(fuelPrices = normalized)
        } else {
            // Used when the store has no station for the key: unknown provider, empty lists and
            // now as dt.
            FuelStationDetails(
                stationId = key,
                provider = ZentaDorProvider.UNKNOWN,
                fuelPrices = emptyList(),
                fuelCards = emptyList(),
                dt = now,
                partnerName = null, address = null, cargoColumn = null, queue = null, queueUpdatedAt = null, limitFuelCards = null,
            )
        }

        // findMatching reads recentItems under the mutex here, while addEntry mutates it under
        // the lock.
        dispatcher.lock()
        val match: StationSituationReport?
        try {
            match = findMatching(key, now)
        } finally {
            dispatcher.unlock()
        }
        val finalResult = if (match != null) {
            // Report values replace the result's only when they are non-null.
            val cargo = match.truckColumn ?: result.cargoColumn
            val queue = match.queue ?: result.queue
            // The queue time moves to the report's time only when the report itself carries a
            // queue.
            val queueTs = if (match.queue != null) match.createdAt else result.queueUpdatedAt
            // Only prices already present are marked available; report fuel types without a price
            // are not added, unlike in mergeOverrides.
            val updatedPrices = result.fuelPrices.map { price ->
                if (match.fuelTypes.contains(price.fuelType)) {
                    price.copy(available = true, updatedAt = match.createdAt)
                } else {
                    price
                }
            }
            result.copy(fuelPrices = updatedPrices, cargoColumn = cargo, queue = queue, queueUpdatedAt = queueTs)
        } else {
            result
        }

        // Without a timestamp, fuel cards are stripped from the result (the built details keep no date of their own for them).
        return if (timestamp == null) {
            finalResult.copy(fuelCards = emptyList())
        } else {
            finalResult
        }
    }

    // Stations take turns by id hash in an 11-request rotation; on a station's turn the
    // timestamps of its available fuels are pushed back by 61 minutes per elapsed cycle.
    private suspend fun buildWindows(now: Instant, count: Long): List<FuelStation> {
        val base = lazyStore.value.loadStationSummaries(now)
        return base.map { station ->
            val windows = ((station.id.hashCode().toLong() and 0x7fffffffL) % 11L + count) % 11L
            if (windows != 0L) {
                station
            } else {
                // With count 18 and the same remainder 4, the cycle is (18 - 4) / 11 = 1, so the
                // shift is 61 minutes.
                val cycle = (count - ((station.id.hashCode().toLong() and 0x7fffffffL) % 11L)) / 11L
                val shift = maxOf(0L, cycle) * 61L
                val updatedFuels = station.fuels.map { fuel ->
                    val updatedAt = fuel.updatedAt
                    val available = fuel.available
                    if (available == true && updatedAt != null) {
                        val delta = now - updatedAt
                        // Example: a fuel updated 5 min 30 s ago with a shift of 61 becomes 66
                        // whole minutes before now; seconds are dropped.
                        val shiftedMinutes = (delta.inWholeMinutes + shift).minutes
                        val shifted = now - shiftedMinutes
                        fuel.copy(updatedAt = shifted)
                    } else {
                        fuel
                    }
                }
                station.copy(fuels = updatedFuels)
            }
        }
    }

    private fun findMatching(key: String, now: Instant): StationSituationReport? {
        // Picks the newest recent report for the station; among equal createdAt values the
        // earliest in the list wins.
        return recentItems.filter { it.stationId == key && it.isRecent(now) }
            .maxByOrNull { it.createdAt }
    }

    private fun mergeOverrides(list: List<FuelStation>, now: Instant): ArrayList<FuelStation> {
        // Reads recentItems through findMatching, so it relies on the caller holding the mutex.
        return list.mapTo(ArrayList()) { station ->
            val report = findMatching(station.id, now)
            if (report != null) {
                val fuelDict: MutableList<StationFuel> = station.fuels.toMutableList()
                // Each listed type except UNKNOWN replaces the station's fuel of that type or is
                // appended, marked available at the report's time.
                report.fuelTypes.filter { item -> item != FuelType.UNKNOWN }.forEach { type ->
                    val index = fuelDict.indexOfFirst { it.fuelType == type }
                    val update = StationFuel(type, available = true, updatedAt = report.createdAt)
                    if (index >= 0) {
                        fuelDict[index] = update
                    } else {
                        fuelDict.add(update)
                    }
                }
                station.copy(fuels = fuelDict)
            } else {
                station
            }
        }
    }
}
