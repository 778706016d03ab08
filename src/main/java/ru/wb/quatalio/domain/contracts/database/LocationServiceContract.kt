/*
 * Records WBLocation values and exposes currentLocation as a nullable Flow, plus last, limited and
 * last-ten reads. No method takes a user id.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.WBLocation

interface LocationServiceContract {

    val currentLocation: Flow<WBLocation?>

    suspend fun appendLocation(location: WBLocation)

    suspend fun getLastLocation(): WBLocation?

    suspend fun getWithLimit(): List<WBLocation>

    suspend fun getLast10Locations(): List<WBLocation>
}
