package navigator.azs

import app.fuel.FuelStation
import app.fuel.FuelType
import pricing.priceFreshness
import kotlin.time.DurationUnit
import kotlin.time.Instant

/** Makes the fuel station map's station items from the stations the backend gave. */
object AzsStationItem {

    /**
     * The stations that sell one of [fuelTypes] (all of them when none is chosen), each with the
     * chosen fuels it sells (their wire names) and how sure their availability is: the best mark of
     * those fuels. [isStaffDriver] changes nothing here (the staff driver's fuel cards only show in
     * a station's card).
     */
    fun fromStations(
        stations: List<FuelStation>,
        fuelTypes: Set<FuelType>,
        isStaffDriver: Boolean,
        now: Instant,
    ): List<NavigatorAzsStationUi> {
        val ttlSeconds = NavigatorAzsViewModel.STATION_CACHE_TTL.toLong(DurationUnit.SECONDS)
        return stations.mapNotNull { station ->
            val fuels = station.fuels.filter { fuelTypes.isEmpty() || it.fuelType in fuelTypes }
            if (fuels.isEmpty()) return@mapNotNull null
            val probability = fuels
                .map { priceFreshness(it.available, it.updatedAt, now, ttlSeconds) }
                .minByOrNull { it.ordinal } ?: RouteStatus.NO_DATA
            NavigatorAzsStationUi(
                station.id,
                station.provider,
                station.partnerName?.takeUnless { it.isBlank() } ?: station.provider.name,
                station.partnerName,
                station.address,
                station.latitude,
                station.longitude,
                fuels.map { it.fuelType.wireName },
                probability,
                null,
                null,
                false,
                null,
            )
        }
    }
}
