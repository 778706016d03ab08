package app.message.model

import app.driver.request.HttpRequester
import app.launchmode.Navigator
import app.settings.SettingsHolder
import app.veltavel.LocationRepository
import auth.AuthRepository
import settings.SettingsStore

/**
 * The driver's new offers, one for the app (app.di2.ServiceFactory kind 10 builds it): the
 * navigator, the authorisation, the location source, the settings and the request runner.
 */
class MessageUseCase(
    val navigator: Navigator,
    val authRepository: AuthRepository,
    val locationRepository: LocationRepository,
    val settingsStore: SettingsStore,
    val s20SettingsHolder: SettingsHolder,
    val httpRequester: HttpRequester,
)
