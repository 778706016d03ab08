/*
 * Draws a single-line search field with a search icon, a placeholder and a clear button, styled
 * from the app theme. WBSearch wraps BasicTextField in the Material 3 outlined decoration and
 * takes its colours from wbSearchTextFieldColors, which fills every Material slot from the theme
 * or with fixed colours. A single remembered interaction source is shared by the text-colour
 * lookup, the text field, the decoration and the container, so text colour and border change
 * together on focus. The private helpers supply the theme colours that both the colour set and the
 * text, cursor and selection colours read.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.components.textFields

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.ui.components.buttons.WBButtonIcon
import ru.wb.quatalio.ui.components.buttons.WBButtonIconColors
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose

/**
 * Stateless field: it only shows value and reports edits through onValueChange, so the caller must
 * store the new text and pass it back. The default trailingIcon is computed again on every call,
 * so the clear button appears once value is non-empty and disappears after it is cleared. Pressing
 * it sends an empty string through onValueChange.
 */
@Composable
fun WBSearch(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalWBTypography.current.capybara,
    placeholder: String = stringCompose(WBStringDefault.Search()),
    enabled: Boolean = true,
    // Clear button, shown only while there is text to clear
    trailingIcon: @Composable (() -> Unit)? =
        if (value.isNotEmpty() && enabled) {
            {
                // Inside this branch enabled is already true, so the button is always enabled
                // here.
                WBButtonIcon(
                    icon = WBImages.CLOSE,
                    colors = WBButtonIconColors.SECONDARY,
                    enabled = enabled,
                    onClick = { onValueChange("") },
                )
            }
        } else null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    shape: Shape = RoundedCornerShape(WBDimensions.round16),
    colors: TextFieldColors = wbSearchTextFieldColors(),
) {
    // Remembered so the same instance survives recomposition. Focus state would reset if a new
    // source were made on every call.
    val interactionSource = remember { MutableInteractionSource() }
    // An explicit colour in style wins over the state-based colour. With Color.Unspecified, the
    // colour follows enabled and focus instead.
    val textColor =
        if (style.color == Color.Unspecified) {
            // isError is fixed to false, so the result comes from the enabled and focus branches
            // only. For example, a disabled field gets the tertiary text colour and an enabled
            // focused field gets the primary one.
            colors.textColor(enabled, isError = false, interactionSource = interactionSource).value
        } else {
            style.color
        }
    // Merging keeps the caller's font, size and other attributes and only sets the colour.
    val mergedTextStyle = style.merge(TextStyle(color = textColor))

    // BasicTextField takes its selection handle and highlight colours from
    // LocalTextSelectionColors, not from the TextFieldColors, so they are provided here from the
    // same helper the colour set uses.
    CompositionLocalProvider(LocalTextSelectionColors provides getSelectionColorsImpl()) {
        // singleLine together with maxLines and minLines of 1 keeps input on one row. The height
        // is capped by heightIn, and the width always fills the parent.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier =
            modifier
                .fillMaxWidth()
                .heightIn(max = WBDimensions.heightComponents),
            enabled = enabled,
            readOnly = false,
            textStyle = mergedTextStyle,
            cursorBrush = SolidColor(colors.cursorColor(false).value),
            visualTransformation = VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    prefix = null,
                    suffix = null,
                    supportingText = null,
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null,
                        )
                    },
                    placeholder = {
                        Text(
                            text = placeholder,
                            color = LocalWBColors.current.text.secondary,
                            style = LocalWBTypography.current.capybara,
                        )
                    },
                    trailingIcon = trailingIcon,
                    colors = colors,
                    container = {
                        OutlinedTextFieldDefaults.ContainerBox(
                            enabled,
                            false,
                            interactionSource,
                            colors,
                            shape,
                        )
                    },
                    contentPadding =
                    PaddingValues(
                        start = WBDimensions.offset16,
                        top = WBDimensions.offset12,
                        end = WBDimensions.offset16,
                        bottom = WBDimensions.offset12,
                    ),
                )
            },
        )
    }
}

/**
 * Builds the TextFieldColors for WBSearch by passing every Material slot explicitly, so none falls
 * back to the Material theme. Parameter defaults are read from LocalWBColors at the call site.
 * disabledBorderColor defaults to disabledContainerColor, which is itself the filled-area
 * background, so a disabled field shows no visible border. The error, label, supporting-text,
 * prefix and suffix slots are set to Color.Cyan. WBSearch never reaches them, because it passes
 * isError = false, no label, and null prefix, suffix and supporting text.
 */
@Composable
fun wbSearchTextFieldColors(
    focusedTextColor: Color = getFocusedTextColorImpl(),
    unfocusedTextColor: Color = getUnfocusedTextColorImpl(),
    disabledTextColor: Color = getDisabledTextColorImpl(),
    focusedContainerColor: Color = LocalWBColors.current.filledArea.bg.default,
    unfocusedContainerColor: Color = LocalWBColors.current.filledArea.bg.default,
    disabledContainerColor: Color = LocalWBColors.current.filledArea.bg.default,
    cursorColor: Color = getCursorColorImpl(),
    selectionColors: TextSelectionColors = getSelectionColorsImpl(),
    focusedBorderColor: Color = LocalWBColors.current.filledArea.stroke.defaultON,
    unfocusedBorderColor: Color = LocalWBColors.current.filledArea.stroke.defaultOFF,
    disabledBorderColor: Color = disabledContainerColor,
    focusedLeadingIconColor: Color = LocalWBColors.current.icon.secondary,
    unfocusedLeadingIconColor: Color = LocalWBColors.current.icon.secondary,
    disabledLeadingIconColor: Color = LocalWBColors.current.icon.tertary,
    focusedTrailingIconColor: Color = LocalWBColors.current.icon.secondary,
    unfocusedTrailingIconColor: Color = LocalWBColors.current.icon.secondary,
    disabledTrailingIconColor: Color = LocalWBColors.current.icon.tertary,
    focusedPlaceholderColor: Color = LocalWBColors.current.text.secondary,
    unfocusedPlaceholderColor: Color = LocalWBColors.current.text.secondary,
    disabledPlaceholderColor: Color = LocalWBColors.current.text.tertary,
): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = focusedTextColor,
        unfocusedTextColor = unfocusedTextColor,
        disabledTextColor = disabledTextColor,
        errorTextColor = getErrorTextColor(),
        focusedContainerColor = focusedContainerColor,
        unfocusedContainerColor = unfocusedContainerColor,
        disabledContainerColor = disabledContainerColor,
        errorContainerColor = Color.Cyan,
        cursorColor = cursorColor,
        errorCursorColor = Color.Cyan,
        selectionColors = selectionColors,
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        disabledBorderColor = disabledBorderColor,
        errorBorderColor = Color.Cyan,
        focusedLeadingIconColor = focusedLeadingIconColor,
        unfocusedLeadingIconColor = unfocusedLeadingIconColor,
        disabledLeadingIconColor = disabledLeadingIconColor,
        errorLeadingIconColor = Color.Cyan,
        focusedTrailingIconColor = focusedTrailingIconColor,
        unfocusedTrailingIconColor = unfocusedTrailingIconColor,
        disabledTrailingIconColor = disabledTrailingIconColor,
        errorTrailingIconColor = Color.Cyan,
        focusedLabelColor = Color.Cyan,
        unfocusedLabelColor = Color.Cyan,
        disabledLabelColor = Color.Cyan,
        errorLabelColor = Color.Cyan,
        focusedPlaceholderColor = focusedPlaceholderColor,
        unfocusedPlaceholderColor = unfocusedPlaceholderColor,
        disabledPlaceholderColor = disabledPlaceholderColor,
        errorPlaceholderColor = Color.Cyan,
        focusedSupportingTextColor = Color.Cyan,
        unfocusedSupportingTextColor = Color.Cyan,
        disabledSupportingTextColor = Color.Cyan,
        errorSupportingTextColor = Color.Cyan,
        focusedPrefixColor = Color.Cyan,
        unfocusedPrefixColor = Color.Cyan,
        disabledPrefixColor = Color.Cyan,
        errorPrefixColor = Color.Cyan,
        focusedSuffixColor = Color.Cyan,
        unfocusedSuffixColor = Color.Cyan,
        disabledSuffixColor = Color.Cyan,
        errorSuffixColor = Color.Cyan,
    )

/**
 * With the default colours, focused and unfocused text share text.primary, so focus alone does not
 * change the text colour.
 */
@Composable
private fun getFocusedTextColorImpl(): Color = LocalWBColors.current.text.primary

/**
 * Kept equal to the focused colour, see above.
 */
@Composable
private fun getUnfocusedTextColorImpl(): Color = LocalWBColors.current.text.primary

/**
 * Uses the same tertiary text shade as the disabled placeholder and icons.
 */
@Composable
private fun getDisabledTextColorImpl(): Color = LocalWBColors.current.text.tertary

/**
 * Used for the errorTextColor slot of the colour set.
 */
@Composable
private fun getErrorTextColor(): Color = Color.Cyan

/**
 * Also the base for the selection handle and highlight in getSelectionColorsImpl.
 */
@Composable
private fun getCursorColorImpl(): Color = LocalWBColors.current.icon.primary

/**
 * Builds both the selection colours provided to BasicTextField and the default selectionColors in
 * wbSearchTextFieldColors, so the two always match.
 */
@Composable
private fun getSelectionColorsImpl(): TextSelectionColors {
    // The handle takes the full cursor colour, while the highlight uses the same colour at 40
    // percent alpha so the selected text stays readable.
    return TextSelectionColors(
        handleColor = getCursorColorImpl(),
        backgroundColor = getCursorColorImpl().copy(alpha = 0.4f),
    )
}

/**
 * Resolves text colour from the theme helpers rather than from the receiver's focused, unfocused
 * or disabled slots. Only errorTextColor is read from the receiver. Custom text colours passed to
 * wbSearchTextFieldColors therefore do not change the text drawn by WBSearch.
 */
@Composable
private fun TextFieldColors.textColor(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
): State<Color> {
    // Collecting focus interactions as state makes this composable recompose whenever the field
    // gains or loses focus.
    val focused by interactionSource.collectIsFocusedAsState()

    // Branch order sets precedence: disabled beats error, and error beats focus. For example,
    // enabled = false with focus still gives the disabled colour.
    val targetValue =
        when {
            !enabled -> getDisabledTextColorImpl()
            isError -> errorTextColor
            focused -> getFocusedTextColorImpl()
            else -> getUnfocusedTextColorImpl()
        }
    // Wrapping the value in State lets the caller read .value while each recomposition updates it.
    return rememberUpdatedState(targetValue)
}

/**
 * Ignores the receiver's cursor slots and picks between Color.Cyan and the theme cursor colour.
 * WBSearch passes false, so the result there is always the theme colour.
 */
@Composable
private fun TextFieldColors.cursorColor(isError: Boolean): State<Color> {
    // The cursor brush is built from this value on each recomposition of WBSearch.
    return rememberUpdatedState(if (isError) Color.Cyan else getCursorColorImpl())
}
