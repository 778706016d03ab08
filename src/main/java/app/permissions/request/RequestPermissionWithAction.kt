package app.permissions.request

import app.connectivity.PermissionChecker
import permissions.PermissionResult
import permissions.PermissionType

/**
 * Runs [action] once [type] is granted: at once when it already is, else after the system asks
 * the user and the user grants it; a refusal runs nothing.
 */
suspend fun requestPermissionWithAction(type: PermissionType, checker: PermissionChecker, action: suspend () -> Unit) {
    if (checker.checkPermission(type) || checker.requestPermission(type, false) == PermissionResult.Granted) {
        action()
    }
}
