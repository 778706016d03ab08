/*
 * Applies focus and hide state for a button from visible and delayMillis, keeping the last
 * delayMillis in onDelay so the next call can detect it dropping from true to false.
 */
package app.ui.button

import androidx.compose.animation.core.TransitionState
import androidx.compose.runtime.MutableState
import focus.ResourceHandle
import kotlinx.coroutines.delay

suspend fun HideAfterDelay(
    visible: Boolean,
    controller: TransitionState<Boolean>,
    delayMillis: Boolean,
    focusHandle: ResourceHandle,
    onHidden: () -> Unit,
    onTimeout: MutableState<Boolean>,
    onDelay: MutableState<Boolean>,
) {
    if (visible) {
        if (delayMillis) {
            ResourceHandle.request(focusHandle)
            onTimeout.value = true
        } else {
            // On that drop the transition hides first; after 350 ms, onTimeout clears and onHidden
            // runs.
            if (onDelay.value && !delayMillis) {
                controller.setTargetState(false)
                delay(350L)
                onTimeout.value = false
                onHidden()
            }
        }
        onDelay.value = delayMillis
    } else {
        controller.setTargetState(false)
        onTimeout.value = false
        onDelay.value = delayMillis
    }
}
