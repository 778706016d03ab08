/*
 * Runs LocationPermissionLambda through PermissionRequester once location permission is granted,
 * with the view model's permissionChecker doing the check.
 */
package app.search

import permissionrequest.PermissionRequester
import permissions.AppPermission

class LocationPermissionLoader(val viewModel: PupToScReadyRoutesViewModel) : suspend () -> Unit {
    public override suspend fun invoke() {
        PermissionRequester.runWithPermission(
            AppPermission.LOCATION,
            viewModel.permissionChecker,
            onGranted = LocationPermissionLambda(viewModel),
        )
    }
}
