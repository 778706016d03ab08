/*
 * Renders an input field as a column holding an optional label, a bordered row with the editable
 * text, and an animated error line. textFieldContent only captures its arguments in a composable
 * lambda that calls TextFieldBody; spec and onValueChange are dropped there. The border color
 * follows the variant passed in. The error line follows the shared showError state, which the
 * field's focus callback writes on blur. Typed text passes through the caller's
 * inputTransformation, then a length cap, into the caller-owned TextFieldState, which the clear
 * button can also empty.
 */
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.then
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import theme.ThemeColors

/**
 * TextFieldImpl.TextField's content, in its argument order: [maxLength] (0 none) bounds the text,
 * [imeAction] is the keyboard's action (7 Done), [inputTransformation] filters what is typed; the
 * field keeps its [lineLimits]; a loading field takes no input. The caller hears of each change
 * through its validation effect, so [onValueChange] and [spec] are not read here.
 */
fun textFieldContent(
    modifier: Modifier, shape: Shape, variant: InputFieldState, errorText: String?,
    showError: MutableState<Boolean>, focused: State<Boolean>, forceShowError: Boolean,
    leadingIcon: (@Composable () -> Unit)?, state: TextFieldState, spec: ValidationSpec,
    onValueChange: Function2<*, *, *>?, testTag: String, focusRequester: FocusRequester, isValid: Boolean,
    isEmpty: Boolean, keyboardController: SoftwareKeyboardController?, enabled: Boolean, isLoading: Boolean,
    readOnly: Boolean, keyboardType: MutableState<KeyboardType>, maxLength: Int, imeAction: Int,
    inputTransformation: InputTransformation?, lineLimits: TextFieldLineLimits, interactionSource: MutableInteractionSource,
    trailingIcon: (@Composable () -> Unit)?, clearable: Boolean, showLabel: Boolean, label: String?,
    hint: String?, hintAlwaysVisible: Boolean,
): @Composable () -> Unit = {
    TextFieldBody(modifier, shape, variant, errorText, showError, focused, forceShowError, leadingIcon, state, testTag,
        focusRequester, isValid, isEmpty, keyboardController, enabled, isLoading, readOnly, keyboardType, maxLength, imeAction,
        inputTransformation, lineLimits, interactionSource, trailingIcon, clearable, showLabel, label, hint, hintAlwaysVisible)
}

/**
 * Lays out the label, then the field row, then the error line, 4dp apart and left-aligned.
 * isValid, isEmpty and the variant are computed by the caller, so each composition reflects their
 * values at that moment.
 */
@Composable
private fun TextFieldBody(
    modifier: Modifier,
    shape: Shape,
    variant: InputFieldState,
    errorText: String?,
    showError: MutableState<Boolean>,
    focused: State<Boolean>,
    forceShowError: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    state: TextFieldState,
    testTag: String,
    focusRequester: FocusRequester,
    isValid: Boolean,
    isEmpty: Boolean,
    keyboardController: SoftwareKeyboardController?,
    enabled: Boolean,
    isLoading: Boolean,
    readOnly: Boolean,
    keyboardType: MutableState<KeyboardType>,
    maxLength: Int,
    imeAction: Int,
    inputTransformation: InputTransformation?,
    lineLimits: TextFieldLineLimits,
    interactionSource: MutableInteractionSource,
    trailingIcon: (@Composable () -> Unit)?,
    clearable: Boolean,
    showLabel: Boolean,
    label: String?,
    hint: String?,
    hintAlwaysVisible: Boolean
) {
    // Both casts throw ClassCastException if the theme provides another type. Each theme color
    // below goes through toULong() and is wrapped in Color, which reads that number as a packed
    // color value.
    val colors = ThemeSetup.localColors.current as ThemeColors
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Any of these three gives no label and no gap above the row: showLabel false, a null
        // label, or both.
        if (showLabel && label != null) {
            Text(text = label, color = Color(colors.textSecondary().toULong()), style = typography.description)
        }
        // The row is at least 52dp tall and paints its background and border in the same shape, so
        // the border follows the fill's corners.
        Row(
            Modifier
                .defaultMinSize(minHeight = 52.dp)
                .background(Color(colors.fieldBackground().toULong()), shape)
                .border(
                    1.dp,
                    Color(
                        when (variant) {
                            // Default and Disabled still draw a 1dp transparent border, so every
                            // state keeps the same size.
                            InputFieldState.Error -> colors.borderError()
                            // The focused border uses the accent color, the same as the cursor
                            // brush.
                            InputFieldState.Focused -> colors.accent()
                            InputFieldState.Hovered -> colors.border()
                            InputFieldState.Disabled, InputFieldState.Default -> colors.tertiaryBorderColor()
                        }.toULong()
                    ),
                    shape
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a leading icon, a 16dp spacer keeps the text off the left edge. It matches
            // the 16dp spacer on the right when no clear button shows.
            if (leadingIcon != null) leadingIcon() else Spacer(Modifier.width(16.dp))
            val secondaryColor = Color(colors.textSecondary().toULong())
            // Zero or a negative maxLength adds no cap. For example, 20 builds a 20-character
            // limit.
            val limit = if (maxLength > 0) InputTransformation.maxLength(maxLength) else null
            // With both present, the caller's transformation runs first and the length cap checks
            // its result. With only one present, that one is used alone. With neither, the field
            // gets null and takes text unfiltered.
            val transformation = when {
                inputTransformation != null && limit != null -> inputTransformation.then(limit)
                else -> inputTransformation ?: limit
            }
            // weight(1f) gives the text field all row width left after the leading and trailing
            // pieces. The focus lambda captures isValid and isEmpty from the latest composition,
            // so a blur judges the text as the caller last reported it.
            val fieldModifier = Modifier
                .weight(1f)
                .testTag(testTag)
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    // Leaving an invalid, non-empty field shows its error; a new focus hides it
                    // until the next blur.
                    showError.value = !focusState.isFocused && !isValid && !isEmpty
                }
            // The typed text and both hint positions share this style, so a prefix hint lines up
            // with the input on one baseline.
            val textStyle = typography.body.copy(color = Color(colors.textPrimary().toULong()))
            // Only the value 7 asks for Done; every other value, 0 included, leaves the keyboard's
            // default action.
            val keyboardOptions = KeyboardOptions(keyboardType = keyboardType.value, imeAction = if (imeAction == 7) ImeAction.Done else ImeAction.Default)
            // The hint stands before the text while hintAlwaysVisible (a fixed prefix such as the
            // country code), otherwise in its place while the field is empty.
            val decorator = TextFieldDecorator { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (hint != null && hintAlwaysVisible) Text(text = hint, color = secondaryColor, style = textStyle)
                    Box {
                        // The Box stacks the placeholder hint beneath the inner field. Which one
                        // appears depends on the caller's isEmpty, not on reading state here.
                        if (hint != null && !hintAlwaysVisible && isEmpty) Text(text = hint, color = secondaryColor, style = textStyle)
                        innerTextField()
                    }
                }
            }
            // A loading field is disabled, while a read-only one stays enabled and can still take
            // focus. Any keyboard action only hides the keyboard, and does nothing when
            // keyboardController is null.
            BasicTextField(
                state = state,
                modifier = fieldModifier,
                enabled = enabled && !isLoading,
                readOnly = readOnly,
                inputTransformation = transformation,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                onKeyboardAction = { keyboardController?.hide() },
                lineLimits = lineLimits,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(Color(colors.accent().toULong())),
                decorator = decorator,
            )

            if (trailingIcon != null) trailingIcon()

            // The clear button appears only while focused on a field with text.
            if (clearable && !isLoading && !readOnly && focused.value && !isEmpty) {
                // clearText empties the shared state. The button goes away once the caller
                // recomposes with isEmpty true.
                IconButton(onClick = { state.clearText() }, modifier = Modifier.padding(start = 8.dp, end = 4.dp)) {
                    // The icon has a null content description, so it carries no spoken label of
                    // its own.
                    Icon(Icons.Filled.Close, null, tint = Color(colors.icon().toULong()))
                }
            } else {
                // Whenever the clear button is hidden, this 16dp spacer keeps the right padding.
                Spacer(Modifier.width(16.dp))
            }
        }

        // The error text shows after a blur has set showError, or when forced. A null errorText
        // keeps it hidden in every case.
        AnimatedVisibility(visible = errorText != null && (showError.value || forceShowError)) {
            // orEmpty covers the exit animation, which can still draw this text after errorText
            // has turned null.
            Text(text = errorText.orEmpty(), color = Color(colors.danger().toULong()), style = typography.description)
        }
    }
}
