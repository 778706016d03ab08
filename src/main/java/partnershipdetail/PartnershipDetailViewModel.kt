package partnershipdetail

import androidx.lifecycle.ViewModel
import app.account.UserManagementClient
import app.connectivity.LoadingDataSource
import app.driver.request.HttpRequester
import app.launchmode.Navigator
import app.navigation3.ViewPartnershipScreen
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource

/**
 * A partnership's detail screen view model: the partnership it was opened with, the navigator
 * that leaves it and the location, account, remote, loading and request sources
 * (app.di2.ServiceFactory kind 1 builds it).
 */
class PartnershipDetailViewModel(
    val partnershipArgs: ViewPartnershipScreen,
    val navigator: Navigator,
    val locationRepository: LocationRepository,
    val userManagementClient: UserManagementClient,
    val remoteDataSource: RemoteDataSource,
    val loadingDataSource: LoadingDataSource,
    val helper: HttpRequester,
) : ViewModel()
