package app.ui.entries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.entries.Entry
import app.platform.ThemeSetup
import app.typography.ThemeHolder

/** An entry card (RouteContent kind 2): its title and subtitle; a tap calls [onClick]. Guess: no file holds the first commit's card. */
@Composable
fun EntryCard(modifier: Modifier, entry: Entry, onClick: () -> Unit) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Card(modifier.clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Text(entry.title, style = typography.body)
            entry.subtitle?.let { Text(it, style = typography.caption) }
        }
    }
}
