/*
 * Gives the stored registration data as a live flow, as a one-shot read with a default, and as an
 * in-place transform. All three use one store that SwitchTask kind 0 builds on first use.
 */
package session

import org.koin.core.component.KoinComponent
import app.order.request.RegistrationData
import app.store2.ConfigStore
import kotlinx.coroutines.flow.Flow

class SettingsRepository : KoinComponent {
    private val lazyService = lazy(SwitchTask(0, this))

    fun getSettings(): Flow<RegistrationData?> {
        return (lazyService.value as ConfigStore<RegistrationData>).observe()
    }

    suspend fun fetchSettings(): RegistrationData {
        // An empty store yields a default RegistrationData, so this never returns null, unlike the
        // values getSettings emits.
        return (lazyService.value as ConfigStore<RegistrationData>).load() as RegistrationData? ?: RegistrationData()
    }

    suspend fun updateSettings(
        transform: (RegistrationData?) -> RegistrationData?,
    ) {
        (lazyService.value as ConfigStore<RegistrationData>).transform(transform)
    }
}
