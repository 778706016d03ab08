package app.ble.tasks

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.account.UserManagementClient
import app.driver.request.HttpRequester
import app.launchmode.Navigator
import app.navigation3.ViewJobOfferScreen
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource

/**
 * A job offer's screen view model: the offer it was opened with, the navigator that leaves it and
 * the account, location, request and remote clients (app.di2.ComponentFactory's default kind
 * builds it). Its state (ScreenHost kind 21) starts from the offer it was opened with.
 */
class JobOfferViewModel(
    val screen: ViewJobOfferScreen,
    val navigator: Navigator,
    val userManagement: UserManagementClient,
    val locationRepository: LocationRepository,
    val httpRequester: HttpRequester,
    val remoteDataSource: RemoteDataSource,
) : BaseViewModel<JobOfferViewState>(
    JobOfferViewState(screen.offer.companyName, screen.offer.inn, false, false, false, false),
    "ViewJobOfferScreenStateKey",
) {

    override suspend fun handleEvent(event: UiAction) {
    }
}
