package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.platform.ThemeSetup
import app.typography.ThemeHolder

/** A switch row (RouteContent kind 4): the label and the switch; a tap on either calls [onToggle]. Guess: no file holds the first commit's row. */
@Composable
fun ToggleRow(label: String, onToggle: () -> Unit, checked: Boolean) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Row(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = typography.body)
        Switch(checked, { onToggle() })
    }
}
