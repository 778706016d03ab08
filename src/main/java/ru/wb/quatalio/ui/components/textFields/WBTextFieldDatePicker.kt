/*
 * A read-only date field that opens a Material 3 date picker dialog when tapped and reports the
 * chosen date as epoch milliseconds through onChangeDate. The field shows only the caller's value
 * through a ##.##.#### mask, so a new selection appears only after the caller updates value.
 */
package ru.wb.quatalio.ui.components.textFields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WBTextFieldDatePicker(
    value: String,
    label: String,
    onChangeDate: (Long?) -> Unit,
    modifier: Modifier = Modifier,
    initialDateMillis: Long? = null,
    yearRange: IntRange = DatePickerDefaults.YearRange,
) {
    // The state lives outside the dialog, so the last selection stays when the dialog is closed
    // and opened again.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialDateMillis,
        yearRange = yearRange,
    )

    // Every handler flips this flag; the dialog handlers run only while it is open, so they close
    // it, and the field click opens it.
    val isShowDialog = remember { mutableStateOf(false) }
    if (isShowDialog.value) {
        DatePickerDialog(
            onDismissRequest = { isShowDialog.value = !isShowDialog.value },
            confirmButton = {
                Row {
                    // Cancel closes without reporting, but the picker keeps the date it showed.
                    TextButton(onClick = {
                        isShowDialog.value = !isShowDialog.value
                    }) {
                        Text("Отмена")
                    }
                    // The selected millis may be null if no date was picked, and the callback
                    // receives that null.
                    TextButton(onClick = {
                        isShowDialog.value = !isShowDialog.value
                        onChangeDate(datePickerState.selectedDateMillis)
                    }) {
                        Text("Ок")
                    }
                }
            }
        ) {
            // Without the mode toggle, the dialog offers only calendar selection.
            DatePicker(
                state = datePickerState,
                showModeToggle = false,
            )
        }
    }

    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Disabled blocks typing; the clickable modifier catches taps without a ripple, and the
    // disabled colours are set to normal theme colours so the field looks active.
    WBOutlinedTextField(
        value = value,
        onValueChange = { },
        label = label,
        visualTransformation = MaskVisualTransformation(mask = "##.##.####"),
        enabled = false,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { isShowDialog.value = !isShowDialog.value }
            ),
        colors = OutlinedTextFieldDefaults.colors(
            disabledTextColor = MaterialTheme.colorScheme.onSurface,
            disabledBorderColor = MaterialTheme.colorScheme.outline,
            disabledTrailingIconColor = MaterialTheme.colorScheme.onSurface,
            disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant
        ),
    )
}
