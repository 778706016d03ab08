package app.ui.components

import app.quatevel.OpenCamera
import app.quatevel.QuateVelViewModel
import app.quatevel.QuateVelViewState

/**
 * A list item's click that carries the item's index (FlagScreenContent's document previews). Kind 5
 * retakes the commercial request's document at [index]: the camera for that photo (OpenCamera with
 * the request id of [state]). A null view model makes it a no-op.
 */
class IndexedLambda(
    private val target: Any?,
    private val index: Int,
    private val state: Any?,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            5 -> (target as QuateVelViewModel?)?.sendEvent(OpenCamera(index, (state as QuateVelViewState).requestId))
            else -> throw IllegalStateException("IndexedLambda kind $kind")
        }
    }
}
