package app.ui.waybill

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.WaybillTaskViewState
import style.LocalAppTypography

/**
 * The rows of the waybill's task card (app/dispatch8 WaybillScreens.WaybillTaskCard): the line
 * under the title, then one text a part. No file held it. Guess: the rows and their look.
 */
fun LazyListScope.taskItems(state: WaybillTaskViewState) {
    state.subtitle?.let { item { TaskRow(it) } }
    items(state.rows) { TaskRow(it.text) }
}

@Composable
private fun TaskRow(text: String) {
    Text(text, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), style = LocalAppTypography.current.body)
}
