package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Country
import app.model.trips.TripStop
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import app.ui.trips.TripListActions

/**
 * A stop of a trip (RouteContent kind 6): the label and address, the time since the trip's start
 * (minutes), the stop's duration as hours and minutes, and its count; a tap hands the stop to
 * [actions]. Guess: no file holds the first commit's card.
 */
@Composable
fun TripCard(country: Country?, stop: TripStop, label: String, isCompleted: Boolean, elapsed: Long,
             hoursMinutes: Pair<Int, Int>?, count: Int, isSelected: Boolean, actions: TripListActions) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { actions.onStopClick(stop) }) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(isSelected, { actions.onStopClick(stop) })
            Column(Modifier.weight(1f)) {
                Text(label, style = typography.caption)
                Text(stop.address, style = typography.body)
                if (!isCompleted) Text("${elapsed / 60000} min", style = typography.caption)
                hoursMinutes?.let { Text("${it.first} h ${it.second} min", style = typography.caption) }
            }
            Text(count.toString(), style = typography.body)
        }
    }
}

/** A numbered row: the number, the title and the subtitle. Guess: no file holds the first commit's row. */
@Composable
fun NumberedRow(number: String, title: String, subtitle: String, onClick: (() -> Unit)?) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    val modifier = Modifier.fillMaxWidth()
    Row((if (onClick != null) modifier.clickable(onClick = onClick) else modifier).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(number, Modifier.width(24.dp), style = typography.caption)
        Column(Modifier.weight(1f)) {
            Text(title, style = typography.body)
            Text(subtitle, style = typography.caption)
        }
    }
}
