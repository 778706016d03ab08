package partnershipdetail

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.account.UserManagementClient
import app.connectivity.LoadingDataSource
import app.driver.request.HttpRequester
import app.launchmode.Navigator
import app.navigation3.ViewPartnershipScreen
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import partnership.detail.PartnershipDetailViewState

/**
 * A partnership's detail screen view model: the partnership it was opened with, the navigator
 * that leaves it and the location, account, remote, loading and request sources
 * (app.di2.ServiceFactory kind 1 builds it). Its state (ScreenHost kind 24) starts from the
 * partnership it was opened with; no event reloads it (guess: the loaders, PartnershipActionLambda,
 * are kept out).
 */
class PartnershipDetailViewModel(
    val partnershipArgs: ViewPartnershipScreen,
    val navigator: Navigator,
    val locationRepository: LocationRepository,
    val userManagementClient: UserManagementClient,
    val remoteDataSource: RemoteDataSource,
    val loadingDataSource: LoadingDataSource,
    val helper: HttpRequester,
) : BaseViewModel<PartnershipDetailViewState>(
    PartnershipDetailViewState(
        partnershipArgs.partnership.companyName,
        partnershipArgs.partnership.companyInn,
        partnershipArgs.partnership.companyPhone,
        partnershipArgs.partnership.status,
        false, false, false, false,
    ),
    "PartnershipDetailScreenStateKey",
) {

    override suspend fun handleEvent(event: UiAction) {
    }
}
