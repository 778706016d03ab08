package app.coroutines3

import app.veltavel.LocationRepository
import app.model.ParticipantType
import app.settings.ConfigKey
import app.settings.SettingsHolder
import settings.SettingsStore

class VehiclePassesChecker(
    private val settingsReader: SettingsStore,
    private val settingsModuleProvider: SettingsHolder,
    private val locationRepo: LocationRepository
) {
    suspend fun invoke(): Boolean {
        val isVehiclePassesEnabled = settingsReader.getBoolean(ConfigKey.SCREEN_TEST_IS_VEHICLE_PASSES_ENABLED)
            ?: settingsModuleProvider.current().isVehiclePassesEnabled
        
        return if (isVehiclePassesEnabled) {
            loadVehiclePasses()
        } else {
            false
        }
    }

    suspend fun loadVehiclePasses(): Boolean {
        val allowedTypes = setOf(
            *arrayOf<ParticipantType>()
        )

        val userType = locationRepo.getLocations()
            ?.userType

        return allowedTypes.contains(userType)
    }
}
