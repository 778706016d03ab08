/*
 * Draws a modal bottom sheet for editing the count of the one accessory held in the state. The
 * sheet keeps no count of its own: the caller owns quantity and must redraw with the new value
 * after each minus, plus or typed edit. Save, dismiss and both buttons only report through the
 * callbacks.
 */
package app.ui.dialogs

import accessories.ChangeQuantityAccessoryBSViewState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.button.AppButton
import app.ui.button.ButtonSize
import app.ui.compose.localized
import app.ui.waybill.WaybillStrings
import ui.state.AccessoryItemViewState

/**
 * The equipment screen's quantity sheet for one accessory: its name, the [quantity] being edited
 * between a minus and a plus, typed in a number field, out of the required count, and the button
 * that keeps it. Guess: the layout and the "−"/"+" labels.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EquipmentBottomSheet(
    sheetState: SheetState,
    state: ChangeQuantityAccessoryBSViewState,
    quantity: Int,
    onValueChange: (AccessoryItemViewState, String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onAddClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    val accessory = state.accessory
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp)) {
            Text(accessory.name)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Minus checks no bound here, so any lower limit such as zero has to be kept by
                // onRemoveClick.
                AppButton(text = "−", onClick = onRemoveClick, size = ButtonSize.Medium)
                // The field always shows quantity rather than the typed text, so input the caller
                // does not turn into a new quantity is replaced on the next redraw. Each keystroke
                // hands the raw string and the accessory to onValueChange unparsed.
                OutlinedTextField(
                    value = quantity.toString(),
                    onValueChange = { onValueChange(accessory, it) },
                    modifier = Modifier.width(96.dp),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                AppButton(text = "+", onClick = onAddClick, size = ButtonSize.Medium)
                // QuantityOf is formatted with two Ints in order, the current quantity and then
                // the required one (for example 3 and 5), so its text needs two matching
                // placeholders.
                Text(localized(WaybillStrings.QuantityOf).format(quantity, accessory.requiredQuantity))
            }
            // Save only calls onConfirm; closing the sheet is left to the caller.
            AppButton(text = localized(WaybillStrings.Save), onClick = onConfirm, modifier = Modifier.fillMaxWidth())
        }
    }
}
