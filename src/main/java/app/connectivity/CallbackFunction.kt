package app.connectivity

import android.app.Activity
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import permissions.PermissionResult

/**
 * The meaning of state, cache and target depends on kind; each branch casts them to its own types.
 */
class CallbackFunction(
    val state: Any?,
    val cache: Any?,
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val permissions = it as Map<String, Boolean>
            val cont = state as CancellableContinuation<PermissionResult?>
            // The guard stops a second resume after cancellation or an earlier result, since
            // resuming twice throws.
            if (cont.isActive) {
                val previousRequest = cache as LinkedHashMap<String, Boolean>
                val activity = target as Activity
                val isGranted = permissions.values.all { it }
                // True when every answer matches the snapshot taken before the request, meaning
                // the dialog changed nothing.
                val isRepeat = permissions.entries.all { it.value == previousRequest[it.key] }
                // A permission counts as banned when it is denied and no rationale would be shown.
                // An empty result is never banned.
                val isBanned = permissions.isNotEmpty() && permissions.entries.any {
                    !(activity.shouldShowRequestPermissionRationale(it.key) || it.value)
                }
                when {
                    isGranted -> cont.resume(PermissionResult.Granted)
                    // Banned is reported only when it is also a repeat; a fresh denial yields
                    // NotGiven.
                    isBanned && isRepeat -> cont.resume(PermissionResult.Banned)
                    else -> cont.resume(PermissionResult.NotGiven)
                }
            }
            Unit
        }

        else -> throw IllegalStateException("CallbackFunction kind $kind is kept out of the build (CallbackFunction.2.kt)")
    }
}
