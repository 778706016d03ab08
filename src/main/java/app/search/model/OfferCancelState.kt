package app.search.model

import androidx.lifecycle.ViewModel
import app.account.UserManagementClient
import app.driver.request.HttpRequester
import app.launchmode.Navigator
import app.navigation3.OffersByDriverCancelScreenState
import app.veltavel.LocationRepository

/**
 * The driver's offer cancel screen's view model: the supplier and partnership being cancelled, the
 * navigator that leaves it and the account, location and request clients (app.di2.ComponentFactory
 * kind 24 builds it).
 */
class OfferCancelState(
    val screen: OffersByDriverCancelScreenState,
    val navigator: Navigator,
    val userManagement: UserManagementClient,
    val locationRepository: LocationRepository,
    val httpRequester: HttpRequester,
) : ViewModel()
