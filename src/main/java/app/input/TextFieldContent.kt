package app.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.icons.closeIcon
import app.theme.AppTheme
import app.ui.button.IconButton

@Composable
private fun TextFieldContent(
    modifier: Modifier,
    shape: Shape,
    variant: FieldVariant,
    errorText: String?,
    showError: MutableState<Boolean>,
    focused: State<Boolean>,
    forceShowError: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    state: TextFieldState,
    suggestions: SuggestionProvider,
    onStateChange: (TextFieldState, String) -> Unit,
    testTag: String,
    focusRequester: FocusRequester,
    showErrorOnBlur: Boolean,
    isPassword: Boolean,
    keyboardController: SoftwareKeyboardController?,
    enabled: Boolean,
    isLoading: Boolean,
    readOnly: Boolean,
    keyboardType: MutableState<KeyboardType>,
    capitalization: KeyboardCapitalization,
    imeAction: ImeAction,
    keyboardActionHandler: KeyboardActionHandler,
    lineLimits: TextFieldLineLimits,
    interactionSource: MutableInteractionSource,
    trailingIcon: (@Composable () -> Unit)?,
    clearable: Boolean,
    showLabel: Boolean,
    label: String?,
    hint: String?,
    hintAlwaysVisible: Boolean
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A minimum height of 52dp keeps single-line fields at a constant height whether or not
        // icons are present.
        Row(
            Modifier
                .defaultMinSize(minHeight = 52.dp)
                .background(AppTheme.colors.inputBackground, shape)
                .border(
                    1.dp,
                    when (variant) {
                        // Plain and Inverse still draw a 1dp transparent border, so every variant
                        // keeps the same size.
                        FieldVariant.Plain -> Color.Transparent
                        FieldVariant.Outlined -> AppTheme.colors.borderDefault
                        FieldVariant.Highlighted -> AppTheme.colors.borderAccent
                        FieldVariant.Inverse -> Color.Transparent
                        FieldVariant.Emphasized -> AppTheme.colors.borderStrong
                    },
                    shape
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a leading icon, a 16dp spacer keeps the text off the rounded edge.
            if (leadingIcon != null) leadingIcon() else Spacer(Modifier.width(16.dp))

            // Inverse fields use inverse text for the label, hint and suggestion so they stay
            // readable on the inverted background. The main text uses the same colour.
            val secondaryColor = when (variant) {
                FieldVariant.Inverse -> AppTheme.colors.textInverse
                else -> AppTheme.colors.textSecondary
            }

            // The field edits its own TextFieldValue so that selection and composition survive
            // recomposition. It is seeded once from the state's text, and later changes reach it
            // only through the effect below.
            val value = remember { mutableStateOf(TextFieldValue(state.text.toString())) }

            // keeps the local editing value in line with the field state
            LaunchedEffect(state) {
                // The effect is keyed on the state object, so it runs when a different
                // TextFieldState is passed in, not on every edit.
                val text = state.text.toString()
                // The reset runs only when the texts differ, so an unchanged text keeps the user's
                // cursor and selection. Replacing the value puts the cursor back at the start.
                if (value.value.text != text) {
                    value.value = TextFieldValue(text)
                }
            }

            val suggestion = suggestions.suggestion
            // the suggestion is only drawn while focused or once something was typed
            val showSuggestion = focused.value || state.text.length > 0

            // Each edit hides any shown error until the next blur or a forced display, and
            // forwards only the plain text to the caller.
            BasicTextField(
                value = value.value,
                onValueChange = { newValue ->
                    value.value = newValue
                    showError.value = false
                    onStateChange(state, newValue.text)
                },
                modifier = Modifier
                    .weight(1f)
                    .testTag(testTag)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        if (!focusState.isFocused && showErrorOnBlur) showError.value = true
                        // Password fields ask for the keyboard on focus. A null controller means
                        // nothing is requested.
                        if (focusState.isFocused && isPassword) keyboardController?.show()
                    },
                enabled = enabled && !isLoading,
                readOnly = readOnly,
                textStyle = AppTheme.typography.body.copy(
                    color = when (variant) {
                        FieldVariant.Inverse -> AppTheme.colors.textInverse
                        else -> AppTheme.colors.textPrimary
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = capitalization,
                    keyboardType = keyboardType.value,
                    imeAction = imeAction
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardActionHandler.onKeyboardAction { defaultKeyboardAction(imeAction) }
                    }
                ),
                singleLine = lineLimits == TextFieldLineLimits.SingleLine,
                visualTransformation = if (showSuggestion && suggestion != null) {
                    // A new transformation is built on every recomposition. Its keyboard-type
                    // callback writes into the shared keyboardType state, which feeds back into
                    // KeyboardOptions on the next pass.
                    SuggestionTransformation().apply {
                        this.suggestion = suggestion
                        color = secondaryColor
                        onKeyboardTypeChange = { keyboardType.value = it }
                    }
                } else {
                    VisualTransformation.None
                },
                interactionSource = interactionSource,
                cursorBrush = SolidColor(AppTheme.colors.cursor),
                decorationBox = { innerTextField ->
                    Column {
                        if (showLabel && label != null) {
                            Text(text = label, color = secondaryColor)
                        }
                        Box {
                            // The hint sits in the same Box as the inner field, so both are drawn
                            // on top of each other. Password fields never show it, and it
                            // disappears on focus unless hintAlwaysVisible is set.
                            if (hint != null && !isPassword && (hintAlwaysVisible || !focused.value)) {
                                Text(text = hint, color = secondaryColor)
                            }
                            innerTextField()
                        }
                    }
                }
            )

            if (trailingIcon != null) trailingIcon()

            // The clear button appears only while focused. It reports an empty string through
            // onStateChange and leaves the local value to the caller's state handling.
            if (clearable && !isPassword && focused.value) {
                IconButton(
                    modifier = Modifier.padding(start = 8.dp, end = 4.dp),
                    icon = closeIcon,
                    tint = AppTheme.colors.iconTint,
                    isError = false,
                    isLoading = isLoading,
                    onClick = {
                        onStateChange(state, "")
                    }
                )
            }
        }

        // The error text shows while focused, after a blur has set showError, or when forced. A
        // null errorText keeps it hidden in every case.
        AnimatedVisibility(
            visible = errorText != null && (showError.value || focused.value || forceShowError)
        ) {
            // orEmpty keeps the text non-null while the exit animation still draws after errorText
            // becomes null.
            Text(
                text = errorText.orEmpty(),
                color = AppTheme.colors.error
            )
        }
    }
}
