package session

import di.ComponentHost
import app.order.request.RegistrationData
import app.store2.ConfigStore
import app.account.model.ShipmentSession
import updates.UpdateTask

/**
 * Access to registration data kept in a ConfigStore built lazily by SwitchTask kind 0.
 */
class SettingsRepository : ComponentHost {
    private val lazyService = lazy(SwitchTask(0, this))

    fun getSettings(): ShipmentSession {
        return (lazyService.value as ConfigStore).observe()
    }

    suspend fun fetchSettings(): RegistrationData {
        // Falls back to a default RegistrationData when nothing is stored, so callers never get
        // null.
        return (lazyService.value as ConfigStore).load() as RegistrationData? ?: RegistrationData()
    }

    /**
     * The transform receives null when no data is stored yet.
     */
    suspend fun updateSettings(
        transform: (RegistrationData?) -> RegistrationData?,
    ) {
        (lazyService.value as ConfigStore).transform(UpdateTask(20, transform))
    }
}
