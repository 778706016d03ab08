/*
 * Stores and reads the user's location in a table that takes a type, using the USER_LOCATION type
 * for both the one-shot read and the Flow. Every query runs on the IO dispatcher, and each row is
 * reduced to a WBLocation of latitude and longitude.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.database.dataBase
import ru.wb.quatalio.domain.contracts.database.LocationServiceContract
import ru.wb.quatalio.domain.entities.LocationType
import ru.wb.quatalio.domain.entities.model.WBLocation

object LocationService: LocationServiceContract {

    override suspend fun getLastLocation(): WBLocation? = withContext(Dispatchers.IO) {
        dataBase.locationQueries.getLocationByType(type = LocationType.USER_LOCATION)
            .executeAsOneOrNull()
            ?.let { WBLocation(latitude = it.latitude, longitude = it.longitude) }
    }

    /**
     * A new Flow is built on each access of this property. It queries again whenever the query
     * reports a change, and emits null when no row matches.
     */
    override val currentLocation: Flow<WBLocation?> get() =
        dataBase.locationQueries.getLocationByType(type = LocationType.USER_LOCATION)
            .asFlow()
            .mapToOneOrNull(Dispatchers.IO)
            .map { it?.let { WBLocation(latitude = it.latitude, longitude = it.longitude) } }

    // Not backed by storage: always returns an empty list.
    override suspend fun getLast10Locations(): List<WBLocation> {
        return emptyList()
    }

    override suspend fun appendLocation(location: WBLocation) {
        withContext(Dispatchers.IO) {
            // Every append uses the same fixed id, so whether it adds a row or replaces one
            // depends on the table's key and insert statement.
            dataBase.locationQueries.insert(
                id = "no_name",
                latitude = location.latitude,
                longitude = location.longitude,
                type = LocationType.USER_LOCATION,
            )
        }
    }

    /**
     * The row count and order come from the getWithLimit query itself, and this method only maps
     * each row to a WBLocation.
     */
    override suspend fun getWithLimit(): List<WBLocation> = withContext(Dispatchers.IO) {
        dataBase.locationQueries.getWithLimit()
            .executeAsList()
            .map { WBLocation(latitude = it.latitude, longitude = it.longitude) }
    }
}
