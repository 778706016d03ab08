/*
 * Wraps Material 3's OutlinedTextField as a single-line field of the design system. Each nullable
 * label, suffix or error text becomes a slot lambda only when present, so an absent one leaves its
 * slot empty rather than drawing blank text. rightContent fills the trailing icon slot. isFilledBg
 * is read only in the colors default, so a caller who passes its own colors gets no ash fill
 * whatever the flag says.
 */
package ru.wb.quatalio.ui.components.textFields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * The G3 outlined text field (WBStepper's and WBTextFieldDatePicker's): an optional label and
 * suffix, [rightContent] at the end, and with [isFilledBg] the ash background inside the outline.
 */
@Composable
fun WBOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    suffix: String? = null,
    enabled: Boolean = true,
    isFilledBg: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    rightContent: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    errorText: String? = null,
    colors: TextFieldColors = if (isFilledBg) {
        // The default is evaluated during composition, so it can read LocalWBColors.
        val bg = LocalWBColors.current.bg.ashToSmoke
        // The same colour is given to the focused, unfocused and disabled containers, so the fill
        // stays the same as focus moves or the field is disabled.
        OutlinedTextFieldDefaults.colors(focusedContainerColor = bg, unfocusedContainerColor = bg, disabledContainerColor = bg)
    } else OutlinedTextFieldDefaults.colors(),
) {
    // supportingText appears only for a non-empty errorText. An empty string, or isError alone,
    // recolours the field without adding a line under it.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = label?.let { { Text(it) } },
        suffix = suffix?.let { { Text(it) } },
        trailingIcon = rightContent,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        isError = isError,
        supportingText = errorText?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
        colors = colors,
    )
}
