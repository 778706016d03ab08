/*
 * Processes each edit: cleans the raw text with the spec's default rule, clips it to maxLength,
 * writes it to both state holders, then reports TextLength, Validation or null through the error
 * flag and callback.
 */
package app.input

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class InputStateHandler(
    private val config: ValidationSpec,
    private val textState: MutableState<TextFieldValue>,
    private val fieldState: TextFieldState,
    private val errorState: MutableState<Boolean>,
    private val onResult: (String, ValidationKind?) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val rawText = newValue.text
        var text = config.defaultRule().invoke(rawText) as String
        if (text.length > config.maxLength) {
            text = text.take(config.maxLength)
        }
        val updated = newValue.copy(text = text)
        textState.value = updated

        // Mirror the accepted text into the editable field state
        fieldState.edit { replace(0, length, text) }

        val result = run {
            val min = config.minLength
            val max = config.maxLength
            // Clipping already capped the length at maxLength, so this fails only for text shorter
            // than minLength, and that outcome wins over the check.
            if (text.length !in min..max) {
                ValidationKind.TextLength
            } else if (!(config.check.invoke(text) as Boolean)) {
                ValidationKind.Validation
            } else {
                null
            }
        }
        // The flag is true exactly when a failure kind was found.
        errorState.value = result != null
        onResult(text, result)
    }
}
