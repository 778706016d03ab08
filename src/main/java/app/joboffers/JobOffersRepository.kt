package app.joboffers

import app.account.UserManagementClient
import app.launchmode.Navigator
import settings.SettingsStore

/**
 * The driver's job offers, one for the app (app.di2.ComponentFactory kind 28 builds it): the
 * navigator, the account client and the settings store.
 */
class JobOffersRepository(
    val navigator: Navigator,
    val userManagement: UserManagementClient,
    val settingsStore: SettingsStore,
)
