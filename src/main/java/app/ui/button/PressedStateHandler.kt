package app.ui.button

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The checkbox's press tracking (ChipsKt.Checkbox): [pressed] is true from a press until its
 * release or cancel, so the unchecked box shows its check mark as a hint while held.
 */
class PressedStateHandler(private val pressed: MutableState<Boolean>, private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = {
            pressed.value = true
            tryAwaitRelease()
            pressed.value = false
        })
    }
}
