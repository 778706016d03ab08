package textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.input.MaskType

/**
 * A text field over [state] with a [label], limited to the [validation]'s maximum length (a number
 * keyboard for a numeric type, 8). Each change of the text goes to [onValueChange] with whether the
 * validation's check passes; the keyboard's Done runs [onKeyboardAction].
 */
@Composable
fun CustomTextField(
    modifier: Modifier,
    state: TextFieldState,
    label: String,
    validation: MaskType,
    enabled: Boolean,
    onKeyboardAction: () -> Unit,
    onValueChange: (String, Boolean) -> Unit,
    focusRequester: FocusRequester,
) {
    LaunchedEffect(state, validation) {
        snapshotFlow { state.text.toString() }.collect { text -> onValueChange(text, isValid(validation, text)) }
    }
    OutlinedTextField(
        state = state,
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        label = { Text(label) },
        inputTransformation = InputTransformation.maxLength(validation.maxLength),
        keyboardOptions = KeyboardOptions(
            keyboardType = if (validation.type == 8) KeyboardType.Number else KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        onKeyboardAction = KeyboardActionHandler { onKeyboardAction() },
    )
}

/** Whether [text] is at least the minimum length and passes the spec's check. */
@Suppress("UNCHECKED_CAST")
private fun isValid(validation: MaskType, text: String): Boolean =
    text.length >= validation.minLength && (validation.check as (Any?) -> Any?).invoke(text) == true
