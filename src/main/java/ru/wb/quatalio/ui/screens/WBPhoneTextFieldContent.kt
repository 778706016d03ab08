/*
 * Renders a phone-number input built on BasicTextField, with the decoration drawn by
 * WBPhoneTextFieldDecoration. The field shows whatever TextFieldValue sits in textFieldValueState,
 * but edits leave only as plain text through onValueChange, and this code never writes that state
 * back. The displayed value changes only when the caller updates the state.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.ui.components.textFields.MaskVisualTransformation
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * Holds every setting as a constructor field so that the composable invoke can read them without
 * parameters.
 */
internal class WBPhoneTextFieldContent(
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val modifier: Modifier,
    private val maxLength: Int,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val visualTransformation: MaskVisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val value: String,
    private val colors: TextFieldColors,
    private val mask: AnnotatedString,
    private val isError: Boolean,
    private val currentCountry: Country,
    private val onClickSelectCountry: () -> Unit,
    private val isCountrySelectionActive: Boolean,
) {

    /**
     * Calling the instance like a function renders the field.
     */
    @Composable
    operator fun invoke() {
        val textFieldValue = textFieldValueState.value
        val backgroundModifier = modifier.background(Color.Transparent)
        // The cursor colour is read from the theme's LocalWBColors at composition time.
        val cursorBrush = SolidColor(LocalWBColors.current.icon.primary)
        // Input longer than maxLength is dropped
        val onTextFieldValueChange = remember(maxLength, onValueChange) {
            { newValue: TextFieldValue ->
                if (newValue.text.length <= maxLength) {
                    // The whole edit is rejected rather than cut short: with maxLength 10, pasting
                    // to 11 characters leaves the old value. Only the text is forwarded, so the
                    // edit's own selection and composition are discarded. The remembered lambda is
                    // rebuilt only when maxLength or onValueChange changes.
                    onValueChange(newValue.text)
                }
            }
        }
        // The decoration gets the raw onValueChange, so any change it sends skips the maxLength
        // check above.
        BasicTextField(
            value = textFieldValue,
            onValueChange = onTextFieldValueChange,
            modifier = backgroundModifier,
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = false,
            maxLines = 1,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
            decorationBox = WBPhoneTextFieldDecoration(
                value = value,
                enabled = enabled,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                colors = colors,
                mask = mask,
                textStyle = textStyle,
                isError = isError,
                currentCountry = currentCountry,
                onClickSelectCountry = onClickSelectCountry,
                isCountrySelectionActive = isCountrySelectionActive,
                onValueChange = onValueChange
            )
        )
    }
}
