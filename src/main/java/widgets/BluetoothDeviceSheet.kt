/*
 * Draws the Bluetooth settings sheet for one chosen device, plus a modifier for taps with no
 * visual feedback. The sheet only reads a DeviceConnectedViewState and sends each choice to the
 * view model as an event. With a null view model it still draws but sends nothing.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import app.bluetooth.settings.BluetoothSettingsViewModel
import app.devices.ClearSelected
import app.devices.ConnectSelected
import app.devices.DeviceConnectedViewState
import app.devices.DisconnectSelected
import components.TextButton
import localization.resolveStringResource
import strings.UiStrings
import theme.AppText
import theme.appTypography

/** A click with no ripple or other indication. */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = composed {
    // The interaction source is remembered inside composed, so each use of the modifier keeps its
    // own source across recompositions; indication = null is what drops the ripple.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}

/**
 * The sheet of the saved device chosen in the Bluetooth settings: its name and one button,
 * reconnect when its last connection broke, else disconnect (guess). Closing it clears the choice.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BluetoothDeviceSheet(sheetState: SheetState, sheet: DeviceConnectedViewState, actions: BluetoothSettingsViewModel?) {
    // A dismiss only sends ClearSelected.
    ModalBottomSheet(onDismissRequest = { actions?.sendEvent(ClearSelected) }, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The name may be null; then the device shows as its address.
            AppText(text = sheet.name ?: sheet.address, style = appTypography().title3)
            // Exactly one button is drawn. When failed is true it is Connect (ConnectSelected);
            // otherwise it is Disconnect (DisconnectSelected). Neither event carries the device,
            // so both act on the current selection.
            if (sheet.failed) {
                TextButton(text = resolveStringResource(UiStrings.Connect), onClick = { actions?.sendEvent(ConnectSelected) })
            } else {
                TextButton(text = resolveStringResource(UiStrings.Disconnect), onClick = { actions?.sendEvent(DisconnectSelected) })
            }
        }
    }
}
