/*
 * Hands every caller the same location flow, which the Tracker fills. Only startTracking and
 * stopTracking drive the tracker.
 */
package ru.wb.quatalio.data.platformApi.services

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.wb.quatalio.domain.contracts.system.LocationSystemServiceContract
import ru.wb.quatalio.domain.entities.model.UserLocation

internal object LocationSystemService : LocationSystemServiceContract {
    /**
     * replay = 1 hands new collectors the last location, and DROP_OLDEST means emits never
     * suspend.
     */
    private val locationFlow = MutableSharedFlow<UserLocation?>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // The tracker publishes received locations into locationFlow
    private val tracker = Tracker(locationFlow)

    override fun startCheckLocation(): Flow<UserLocation?> {
        return locationFlow
    }

    override suspend fun stopTracking() {
        tracker.stopTracking()
    }

    override suspend fun startTracking(): Boolean {
        return tracker.startTracking()
    }
}
