/*
 * Declares location access. startCheckLocation returns a Flow of possibly null UserLocation
 * values, startTracking returns a Boolean, and stopTracking takes no result.
 */
package ru.wb.quatalio.domain.contracts.system

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.UserLocation

interface LocationSystemServiceContract {
    fun startCheckLocation(): Flow<UserLocation?>

    suspend fun startTracking(): Boolean

    suspend fun stopTracking()
}
