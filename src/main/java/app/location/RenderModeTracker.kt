package app.location

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the render mode the puck was last drawn in (LocationComposablesKt.renderCameraMode): the
 * fade of the puck's scale (AccuracyFadeCoroutine) springs when the mode has changed since and
 * eases otherwise (guess, from what the fade compares).
 */
class RenderModeTracker(
    private val mode: RenderMode,
    private val trackedState: MutableState<RenderMode?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        trackedState.value = mode
    }
}
