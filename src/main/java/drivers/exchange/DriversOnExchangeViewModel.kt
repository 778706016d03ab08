package drivers.exchange

import androidx.lifecycle.ViewModel
import app.driver.request.HttpRequester
import app.launchmode.Navigator
import app.settings.SettingsHolder
import app.veltavel.LocationRepository
import auth.AuthRepository
import settings.SettingsStore

/**
 * The drivers-on-exchange screen's view model (app.di2.ServiceFactory kind 5 builds it): the
 * navigator, the authorisation, the settings, the location source and the request runner.
 */
class DriversOnExchangeViewModel(
    val navigator: Navigator,
    val authRepository: AuthRepository,
    val settingsStore: SettingsStore,
    val locationRepository: LocationRepository,
    val s20SettingsHolder: SettingsHolder,
    val httpRequester: HttpRequester,
) : ViewModel()
