package app.ui.waybill

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The steps of a waybill screen as tabs (app/dispatch8 WaybillScreens.CertificateCard): each item's
 * title, the one at [selectedIndex] marked; a tap hands the tab's index to [onSelect]. While
 * [isLoading] the tabs take no tap. No steps: no tabs (the tab row needs a selected tab).
 */
@Composable
fun ProgressTabs(
    selectedIndex: Int,
    items: List<String>,
    isLoading: Boolean,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (items.isEmpty()) return
    ScrollableTabRow(selectedTabIndex = selectedIndex, modifier = modifier, edgePadding = 0.dp) {
        items.forEachIndexed { index, item ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onSelect(index) },
                enabled = !isLoading,
                text = { Text(item, Modifier.padding(horizontal = 4.dp)) },
            )
        }
    }
}
