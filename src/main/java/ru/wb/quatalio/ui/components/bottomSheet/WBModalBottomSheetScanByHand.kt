/*
 * Shows a modal bottom sheet for typing a number by hand, with a numeric field and a submit button
 * stacked in one column. The caller owns the text: each keystroke goes out through onValueChange,
 * and the field shows only what comes back in textInput. Both the keyboard's Next action and the
 * button call onSubmit, and only while that text is non-empty.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.components.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import unnamed.WBTextFieldNewDesign

/**
 * The sheet state defaults to one remembered at this call site, so a caller passes its own state
 * only to show or hide the sheet from outside.
 */
@Composable
fun WBModalBottomSheetScanByHand(
    textInput: String,
    onValueChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    isOfficeNumber: Boolean = false,
    state: SheetState = rememberModalBottomSheetState()
) {

    // Dismissal is forwarded unchanged, and the sheet never clears textInput itself.
    WBModalBottomSheet(
        title = "Введите номер",
        onDismiss = onDismiss,
        state = state
    ) {

        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Next serves as the submit key, so on an empty field pressing it does nothing,
            // matching the disabled button.
            WBTextFieldNewDesign(
                value = textInput,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = "Номер QR-кода",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        if (textInput.isNotEmpty()) onSubmit()
                    }
                )
            )
            WBButton(
                text = "Отправить",
                modifier = Modifier.fillMaxWidth(),
                onClick = onSubmit,
                height = WBButtonHeight.LARGE,
                // Both branches currently require a non-empty input
                enabled = if (isOfficeNumber) textInput.isNotEmpty() else textInput.isNotEmpty(),
            )
        }
    }

}
