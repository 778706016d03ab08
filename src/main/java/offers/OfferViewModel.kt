package offers

import androidx.lifecycle.ViewModel
import app.account.UserManagementClient
import app.driver.request.HttpRequester
import app.headers.LazyComponents
import app.launchmode.Navigator
import app.request2.SyncRepository
import app.settings.SettingsHolder
import app.veltavel.LocationRepository
import app.auth3.AuthSession
import settings.SettingsStore

/**
 * The offer screen's view model (app.di2.ServiceFactory kind 17 builds it): the navigator and the
 * location, component, sync, authorisation, settings, request and account sources.
 */
class OfferViewModel(
    val navigator: Navigator,
    val locationRepository: LocationRepository,
    val lazyComponents: LazyComponents,
    val syncRepository: SyncRepository,
    val authRepository: AuthSession,
    val settingsStore: SettingsStore,
    val httpRequester: HttpRequester,
    val s20SettingsHolder: SettingsHolder,
    val userManagementClient: UserManagementClient,
) : ViewModel()
