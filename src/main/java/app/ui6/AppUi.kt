package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.PupWorkScheduleItemViewState

/**
 * A day of a pickup point's schedule (app/ui7 RouteScreenContent kind 2, one row a day between
 * dividers): the day at the start, the working hours at the end, the breaks under them (guess of
 * the layout).
 */
@Composable
fun titledSection(modifier: Modifier?, item: PupWorkScheduleItemViewState) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp)) {
        Text(item.day, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Column {
            Text(item.workingHours, style = MaterialTheme.typography.bodyMedium)
            item.breaks.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
