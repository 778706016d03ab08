/*
 * Draws a vertical form for entering a vehicle number from an InputCarNumberViewState and sends
 * user input to InputCarNumberViewModel as events. The title, field text, hint and button state
 * all come from the state; each edit sends OnValueChange and the button sends Submit, so the view
 * model owns the number and the progress flag.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carnumber.InputCarNumberViewModel
import app.carnumber.InputCarNumberViewState
import app.carnumber.OnValueChange
import app.carnumber.Submit
import app.label.VehicleMessage
import app.locale2.Translations

/**
 * The car number screen (InputCarNumber): the number typed against the plate mask of the chosen
 * region (shown as the field's hint), sent back with Done.
 */
@Composable
fun TrailerNumberSection(state: InputCarNumberViewState, handler: InputCarNumberViewModel) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
        // The trailer title appears only when isTrailer is exactly true; false or null gives the
        // car number title.
        Text(
            Translations.translate(if (state.isTrailer == true) VehicleMessage.TrailerNumberTitle else VehicleMessage.CarNumberTitle),
            style = MaterialTheme.typography.titleLarge,
        )
        OutlinedTextField(
            value = state.number,
            onValueChange = { handler.sendEvent(OnValueChange(it)) },
            label = { Text(state.numberPlate.template()) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        )
        // Enabled only for a non-empty number with no progress: "A123" with progress false enables
        // it, while "A123" with progress true or an empty number does not.
        Button(
            onClick = { handler.sendEvent(Submit) },
            enabled = state.number.isNotEmpty() && !state.progress,
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (state.progress) CircularProgressIndicator() else Text(Translations.translate(VehicleMessage.Done))
        }
    }
}
