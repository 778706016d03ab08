/*
 * Waits 400 ms for kind 0 or 100 ms for any other kind, then visits the requester's focus targets
 * and dismisses the callback if one is present.
 */
package app.ui.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import v4.Typography

private suspend fun CoroutineScope.releaseAfterDelay(
    kind: Int,
    lock: FocusRequester,
    callback: Typography?
) {
    when (kind) {
        0 -> delay(400)
        else -> delay(100)
    }
    lock.visitFocusTargets()
    callback?.dismiss()
}
