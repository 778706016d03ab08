package app.driverlicense

import androidx.lifecycle.ViewModel
import app.account.UserManagementClient
import app.connectivity.PermissionChecker
import app.filecache.DocumentFileStore
import app.launchmode.Navigator
import app.navigation3.DriverLicenseScreen
import clock.ClockProvider

/**
 * The driver licence form's view model: the screen's comment, the navigator that leaves it, the
 * account client, the camera permission check, the document photo store and the clock
 * (app.di2.ComponentFactory kind 25 builds it).
 */
class DriverLicenseViewModel(
    val screen: DriverLicenseScreen,
    val navigator: Navigator,
    val userManagement: UserManagementClient,
    val permissionChecker: PermissionChecker,
    val documentFileStore: DocumentFileStore,
    val clock: ClockProvider,
) : ViewModel()
