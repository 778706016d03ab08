/*
 * Snaps the drawer controller's state to the back event's progress, after passing that progress
 * through the standard back easing. Both kinds take the same path.
 */
package app.ui

import app.back.BackEvent
import app.material.BackEasing
import kotlinx.coroutines.CoroutineScope

class SizeAnimationCoroutine(
    val owner: DrawerController,
    val backEvent: BackEvent,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.kind != 0) {
            val state = this.owner.myState
            // The raw gesture progress is eased before snapping, so the state follows the easing
            // curve rather than the gesture linearly.
            val progress = BackEasing.standard.transform(this.backEvent.progress)
            state.snapTo(progress)
        } else {
            val state = this.owner.myState
            val progress = BackEasing.standard.transform(this.backEvent.progress)
            state.snapTo(progress)
        }
    }
}
