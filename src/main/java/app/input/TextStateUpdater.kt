/*
 * Replaces the text in the held TextFieldValue, skipping the write when the new text already
 * matches the current one.
 */
package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextStateUpdater(
    private val state: MutableState<TextFieldValue>
) : suspend (String) -> Unit {
    override suspend fun invoke(newText: String) {
        if (newText != state.value.text) {
            state.value = state.value.copy(text = newText)
        }
    }
}
