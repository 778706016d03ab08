package results

import androidx.activity.result.ActivityResultCallback
import app.tordatro.FgsController

/**
 * The results of the launchers MainActivity registers, by kind: 14 is the multiple-permission
 * request, whose answer (permission name to granted) goes to the callback PermissionChecker left
 * in FgsController.fgsEventCallback. The other kinds' answers are read where they take effect
 * (the Bluetooth state receiver, the permission checks on resume), so they are not forwarded.
 */
class ResultCallback<O>(private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            14 -> {
                @Suppress("UNCHECKED_CAST")
                (FgsController.fgsEventCallback as (Any?) -> Any?).invoke(result)
            }
            else -> Unit
        }
    }
}
