/*
 * Packs the scroll callbacks, jumpTo and the calling coroutine scope into a ScrollToAwait, then
 * suspends in awaitGestures on scrollState with it.
 */
package app.ui.button

import gesture.awaitGestures
import input.PointerScope
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ScrollToSuspendBody(
    scrollState: PointerScope,
    targetIndex: () -> Unit,
    scrollToSuspend: () -> Unit,
    scrollTo: (Any) -> Unit,
    jumpTo: Float,
    jump: () -> Unit,
) {
    val info = ScrollToAwait(targetIndex, scrollToSuspend, scrollTo, jumpTo, jump, this, null)
    scrollState.awaitGestures(info)
}
