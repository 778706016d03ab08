/*
 * Checks and requests runtime permissions for a fixed set of PermissionType values, mapping each
 * one to an AppPermission. requestPermission suspends until a result arrives. It launches the
 * system request through FgsController.fgsRestartTimer and leaves a kind 0 CallbackFunction in
 * FgsController.fgsEventCallback to resume it. Only one request waits at a time, in
 * pendingRequest. Each finished request is written to lastRequest, which re-evaluates every flow
 * from observePermission.
 */
package app.connectivity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.tordatro.FgsController
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import permissions.PermissionResult
import permissions.PermissionType

class PermissionChecker : org.koin.core.component.KoinComponent {

    private val context: Context = getKoin().get<Context>(
        Context::class,
        null,
        null
    ) as Context

    /** Whether the loading QR screen's gate status is on (with SyncStore.isTrashEnabled it enables the trash button); on until set otherwise. */
    val isGateStatusEnable = MutableStateFlow(true)

    /**
     * Because it lives in the companion, the waiting request is shared by all instances.
     */
    private companion object {
        /** The request waiting on the activity result callback, if any. */
        var pendingRequest: CancellableContinuation<PermissionResult?>? = null
    }

    /** The last request's type and outcome; each request wakes the observers. */
    private val lastRequest = MutableStateFlow<Pair<PermissionType, PermissionResult?>?>(null)

    /** Whether the permission is granted now and after each request, with that request's outcome when it asked for it. */
    fun observePermission(permissionType: PermissionType): Flow<Pair<Boolean, PermissionResult?>> =
        lastRequest.map { request -> checkPermission(permissionType) to request?.takeIf { it.first == permissionType }?.second }

    /**
     * True only when the location permission is held and location services are switched on.
     */
    fun isLocationEnabled(): Boolean =
        ApiCompat.hasPermissions(context, AppPermission.Location) && ApiCompat.isLocationEnabled(context)

    /**
     * Uses the same type-to-permission mapping as requestPermission. Update both when adding a
     * PermissionType, since each when must cover every value.
     */
    fun checkPermission(permissionType: PermissionType): Boolean {
        val permission = when (permissionType) {
            PermissionType.LOCATION -> AppPermission.Location
            PermissionType.LOCATION_BACKGROUND -> AppPermission.LocationBackground
            PermissionType.CAMERA -> AppPermission.CAMERA
            PermissionType.NOTIFICATIONS -> AppPermission.NOTIFICATIONS
            PermissionType.BLUETOOTH -> AppPermission.Bluetooth
            PermissionType.LOCATION_FOF_SCANNER -> AppPermission.LocationForBluetooth
        }
        return ApiCompat.hasPermissions(context, permission)
    }

    suspend fun requestPermission(
        permissionType: PermissionType,
        showRationale: Boolean
    ): PermissionResult {
        val permission = when (permissionType) {
            PermissionType.LOCATION -> AppPermission.Location
            PermissionType.LOCATION_BACKGROUND -> AppPermission.LocationBackground
            PermissionType.CAMERA -> AppPermission.CAMERA
            PermissionType.NOTIFICATIONS -> AppPermission.NOTIFICATIONS
            PermissionType.BLUETOOTH -> AppPermission.Bluetooth
            PermissionType.LOCATION_FOF_SCANNER -> AppPermission.LocationForBluetooth
        }
        // Without a main activity nothing is asked, and the result is NotGiven.
        val activity = FgsController.mainActivity

        val result = activity?.let { activity ->
            suspendCancellableCoroutine<PermissionResult?> { cancellableContinuation ->
                val versionedPermissions = permission.getPermissions().filter {
                    // Only permissions whose inclusive SDK range contains the running version are
                    // checked or requested. If none apply, all is true on the empty list and the
                    // result is Granted.
                    Build.VERSION.SDK_INT in it.minVersionCode..it.maxVersionCode
                }
                val isGranted = versionedPermissions.all { androidx.core.content.ContextCompat.checkSelfPermission(activity, it.name) == PackageManager.PERMISSION_GRANTED }
                val wasShowed = versionedPermissions.any {
                    activity.shouldShowRequestPermissionRationale(it.name)
                }
                if (isGranted) {
                    cancellableContinuation.resume(PermissionResult.Granted)
                } else if (wasShowed && showRationale) {
                    cancellableContinuation.resume(PermissionResult.Rationale)
                } else {
                    // Takes a snapshot of current grants and passes it to the callback, so the
                    // callback can tell whether the outcome just repeats the state before the
                    // request.
                    val previousRequest = versionedPermissions.associate {
                        val granted = androidx.core.content.ContextCompat.checkSelfPermission(
                            activity,
                            it.name
                        ) == PackageManager.PERMISSION_GRANTED
                        it.name to granted
                    }

                    val launcher = FgsController.fgsRestartTimer
                    if (launcher == null) {
                        // This null falls through to the elvis below and becomes NotGiven.
                        cancellableContinuation.resume(null)
                    } else {
                        // An older request that is still waiting is resumed with null, so its
                        // caller gets NotGiven instead of hanging. Only then does this request
                        // take its place.
                        pendingRequest?.takeIf { it.isActive }?.resume(null)
                        pendingRequest = cancellableContinuation
                        // The activity result callback resumes the continuation with the final outcome
                        FgsController.fgsEventCallback =
                            CallbackFunction(cancellableContinuation, previousRequest, activity, 0)
                        launcher.launch(versionedPermissions.map { it.name }.toTypedArray())
                    }
                }
            }
        } ?: PermissionResult.NotGiven

        // For LOCATION with location services off, LocationDisabled replaces any outcome, even
        // Granted.
        return (if (permissionType == PermissionType.LOCATION && !ApiCompat.isLocationEnabled(context)) {
            PermissionResult.LocationDisabled
        } else
            result).also { lastRequest.value = permissionType to it }
    }
}
