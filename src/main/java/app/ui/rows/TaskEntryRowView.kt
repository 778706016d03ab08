package app.ui.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.tasks.TaskEntry
import app.platform.ThemeSetup
import app.typography.ThemeHolder

/**
 * An entry of a task list (RouteContent kind 3): its title; a tap hands the entry to [onOpen].
 * Guess: no file holds the first commit's row; the second handler is not read, no file says what
 * it does.
 */
@Composable
fun TaskEntryRow(entry: TaskEntry, onOpen: (Any?) -> Any?, onSecond: (Any?) -> Any?) {
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Text(entry.title, Modifier.fillMaxWidth().clickable { onOpen(entry) }.padding(horizontal = 16.dp, vertical = 12.dp),
        style = typography.body)
}
