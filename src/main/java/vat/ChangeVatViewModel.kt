package vat

import androidx.lifecycle.ViewModel
import app.account.UserManagementClient
import app.launchmode.Navigator
import app.navigation3.ChangeVatScreen
import app.veltavel.LocationRepository
import settings.SettingsStore

/**
 * The VAT change screen's view model (app.di2.ServiceFactory kind 18 builds it): the navigator,
 * the account client, the settings, the location source and the screen's company and VAT list.
 */
class ChangeVatViewModel(
    val navigator: Navigator,
    val userManagementClient: UserManagementClient,
    val settingsStore: SettingsStore,
    val locationRepository: LocationRepository,
    val args: ChangeVatScreen,
) : ViewModel()
