package app.ui.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The body of ChipsKt.toggleRow (the Bluetooth settings' search toggle, DeliveryLambda's default
 * kind): a switch on [checked] that hands each change to [onCheckedChange], after [title] when one
 * is given (guess: the plainest form).
 */
@Composable
fun ToggleRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, title: String?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title ?: "", Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
