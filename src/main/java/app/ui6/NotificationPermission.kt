package app.ui6

import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import permissions.PermissionType

/**
 * Asks the driver for the notification permission when a screen that waits on the server's pushes
 * starts (the loading's office tabs), unless it is granted already. Written from its callers
 * (TabsLoadingViewModel's onStart; RouteShipmentCollector, out, names it too); no file held it.
 * [source] (the device's connectivity and intents) is passed by the callers and not needed here.
 */
suspend fun requestNotificationPermission(source: LoadingDataSource, checker: PermissionChecker) {
    if (!checker.checkPermission(PermissionType.NOTIFICATIONS)) {
        checker.requestPermission(PermissionType.NOTIFICATIONS, false)
    }
}
