/*
 * Reports whether vehicle passes apply. The feature must be enabled, and the current user's type
 * must be one of two driver staff participant types.
 */
package app.coroutines3

import app.veltavel.LocationRepository
import app.model.ParticipantType
import app.settings.ConfigKey
import app.settings.SettingsHolder
import settings.SettingsStore

class VehiclePassesChecker(
    private val settingsStore: SettingsStore,
    private val settingsHolder: SettingsHolder,
    private val locationRepository: LocationRepository
) {
    suspend fun invoke(): Boolean {
        // Falls back to the holder's current setting only when getBoolean returns null. An
        // explicit false from the store is kept.
        val isVehiclePassesEnabled = settingsStore.getBoolean(ConfigKey.SCREEN_TEST_IS_VEHICLE_PASSES_ENABLED)
            ?: settingsHolder.current().isVehiclePassesEnabled
        
        return if (isVehiclePassesEnabled) {
            loadVehiclePasses()
        } else {
            false
        }
    }

    suspend fun loadVehiclePasses(): Boolean {
        val allowedTypes = setOf(
            *arrayOf(ParticipantType.DRIVER_STAFF, ParticipantType.DRIVER_STAFF_LAST_MILE)
        )

        val userType = locationRepository.getLocations()
            ?.userType

        // A null location result or null userType is not in the set, so the answer is false.
        return allowedTypes.contains(userType)
    }
}
