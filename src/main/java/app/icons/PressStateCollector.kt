/*
 * Returns a pointer-input loop that maps event types to ButtonState values and writes them into
 * pressState until its coroutine is cancelled.
 */
package app.icons

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType

/** Collects pointer events and updates [pressState]. */
fun pressStateCollector(pressState: MutableState<ButtonState>): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        when (event.type) {
            PointerEventType.Enter -> pressState.value = ButtonState.Hover
            PointerEventType.Press -> pressState.value = ButtonState.Pressed
            // Scroll also resets to Default, so scrolling while pressed clears Pressed. Move
            // matches no branch and leaves the state unchanged.
            PointerEventType.Exit,
            PointerEventType.Release,
            PointerEventType.Scroll,
            PointerEventType.Unknown -> pressState.value = ButtonState.Default
        }
    }
}
