package app.ui.waybill

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.localized
import style.LocalAppColors
import ui.state.WaybillItem

/**
 * The waybill creation's vehicles (app/dispatch8 WaybillScreens.WaybillCreationPanel): a row a
 * vehicle with its mark; a tap picks it while [selectable]. No file held it. Guess: the look;
 * nothing is shown while loading.
 */
@Composable
fun VehicleSelector(
    modifier: Modifier = Modifier,
    items: List<WaybillItem>,
    selectable: Boolean,
    isLoading: Boolean,
    onSelect: (WaybillItem) -> Unit,
) {
    if (isLoading) return
    Column(modifier.fillMaxWidth()) {
        items.forEach { item ->
            Row(
                Modifier.fillMaxWidth().clickable(enabled = selectable) { onSelect(item) }.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = item.isSelected, onClick = null)
                Text(item.title, Modifier.padding(start = 8.dp), color = LocalAppColors.current.textPrimary)
            }
        }
    }
}

/**
 * The waybill's route (WaybillCreationPanel): where from and where to, each a row that calls its
 * handler unless [isLocked]. No file held it. Guess: the look; an end not chosen shows its label alone.
 */
@Composable
fun RouteSection(
    modifier: Modifier = Modifier,
    departure: String?,
    destination: String?,
    isLocked: Boolean,
    isLoading: Boolean,
    onDepartureClick: () -> Unit,
    onDestinationClick: () -> Unit,
) {
    if (isLoading) return
    Column(modifier.fillMaxWidth()) {
        RoutePoint(localized(WaybillStrings.Departure), departure, !isLocked, onDepartureClick)
        RoutePoint(localized(WaybillStrings.Destination), destination, !isLocked, onDestinationClick)
    }
}

@Composable
private fun RoutePoint(label: String, value: String?, enabled: Boolean, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(8.dp)) {
        Text(label, color = LocalAppColors.current.textSecondary)
        value?.let { Text(it, color = LocalAppColors.current.textPrimary) }
    }
}
