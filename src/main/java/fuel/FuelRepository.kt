package fuel

import app.fuel.FuelStation
import app.fuel.FuelStationDetails
import app.fuel.FuelStationsQuery
import app.fuel.StationSituationReport

/**
 * The gas station backend the fuel station map reads (real, or the demo data of the fake backend):
 * the stations in an area for the chosen fuels, one station's details (with the prices of the
 * vehicle's fuel profile when one is given), and the driver's situation reports.
 */
interface FuelRepository {
    fun isRealData(): Boolean

    suspend fun loadStations(query: FuelStationsQuery): List<FuelStation>

    suspend fun loadStationDetails(stationId: String, profileId: Long?): FuelStationDetails?

    suspend fun applyFilter(filter: StationSituationReport)
}
