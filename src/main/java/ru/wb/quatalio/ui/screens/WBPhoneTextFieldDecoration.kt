package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.flag
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.WBDimensions
import androidx.compose.foundation.clickable

/**
 * The decoration of the G3 phone field (WBPhoneTextFieldContent hands it to its BasicTextField):
 * Material's text field box in the caller's colours and error state, the country's flag at the
 * start (with a drop-down arrow, and a tap calling [onClickSelectCountry], while the country may be
 * changed), the phone mask as the placeholder of an empty field, and a clear button while there is
 * text (it hands "" to [onValueChange]). No file held it; the parameters are the ones the field
 * passes.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun WBPhoneTextFieldDecoration(
    value: String,
    enabled: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
    mask: AnnotatedString,
    textStyle: TextStyle,
    isError: Boolean,
    currentCountry: Country,
    onClickSelectCountry: () -> Unit,
    isCountrySelectionActive: Boolean,
    onValueChange: (String) -> Unit,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    TextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        placeholder = { Text(text = mask, style = textStyle) },
        leadingIcon = {
            Row(
                modifier = Modifier
                    .clickable(enabled = isCountrySelectionActive) { onClickSelectCountry() }
                    .padding(start = WBDimensions.offset12),
                horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset4),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                WBImageCompose(image = currentCountry.flag(), colorFilter = null)
                if (isCountrySelectionActive) WBImageCompose(image = WBImages.ARROW_DOWN)
            }
        },
        trailingIcon = if (value.isNotEmpty() && enabled) {
            { IconButton(onClick = { onValueChange("") }) { WBImageCompose(image = WBImages.CLOSE) } }
        } else null,
        colors = colors,
    )
}
