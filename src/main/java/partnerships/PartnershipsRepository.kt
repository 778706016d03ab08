package partnerships

import app.account.UserManagementClient
import app.connectivity.LoadingDataSource
import app.launchmode.Navigator
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource

/**
 * The driver's partnerships with carriers, one for the app (app.di2.ServiceFactory kind 0 builds
 * it): the navigator and the location, account, remote and loading sources.
 */
class PartnershipsRepository(
    val navigator: Navigator,
    val locationRepository: LocationRepository,
    val userManagementClient: UserManagementClient,
    val remoteDataSource: RemoteDataSource,
    val loadingDataSource: LoadingDataSource,
)
