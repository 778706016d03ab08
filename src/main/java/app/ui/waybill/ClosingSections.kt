package app.ui.waybill

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delivery.domain.VehicleType
import app.ui.compose.localized
import style.LocalAppColors
import style.LocalAppTypography

// The sections of the waybill's closing (app/dispatch8 WaybillScreens.WaybillClosingPanel); the
// reviewer's comment is also the waybill screen's. No file held them; written from the parameters
// the first commit's bodies pass. Guess: the layout and the labels.

/** What closing asks for: the vehicle's type; the whole text while [isExpanded], else its title. */
@Composable
fun ClosingHint(isExpanded: Boolean) {
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Text(localized(WaybillStrings.ClosingHintTitle), style = LocalAppTypography.current.actionAccent)
        if (isExpanded) Text(localized(WaybillStrings.ClosingHintText), color = LocalAppColors.current.textSecondary)
    }
}

/**
 * The vehicle's type: the field (a tap calls [onClick]), the types to choose from (a tap hands one
 * to [onSelect]) and, where [clearable], the chosen type's removal ([onRemove]).
 */
@Composable
fun VehicleTypeSelector(
    modifier: Modifier,
    vehicleType: VehicleType?,
    onClick: () -> Unit,
    vehicleTypes: List<VehicleType>,
    onSelect: (VehicleType) -> Unit,
    enabled: Boolean,
    clearable: Boolean,
    onRemove: (VehicleType) -> Unit,
    isLoading: Boolean,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            vehicleType?.let { localized(vehicleTypeText(it)) } ?: localized(WaybillStrings.VehicleType),
            Modifier.fillMaxWidth().clickable(enabled = enabled && !isLoading, onClick = onClick).padding(8.dp),
            color = LocalAppColors.current.textPrimary,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            vehicleTypes.forEach { type ->
                InputChip(
                    selected = type == vehicleType,
                    onClick = { if (type == vehicleType && clearable) onRemove(type) else onSelect(type) },
                    label = { Text(localized(vehicleTypeText(type))) },
                    enabled = enabled && !isLoading,
                )
            }
        }
    }
}

/** The reviewer's comment on the waybill (why it was sent back), with its author. */
@Composable
fun RejectionReason(modifier: Modifier = Modifier, text: String?, author: String?, isLoading: Boolean) {
    if (isLoading || text == null) return
    Column(modifier.fillMaxWidth().padding(8.dp)) {
        Text(text, color = LocalAppColors.current.textPrimary)
        author?.let { Text(it, color = LocalAppColors.current.textSecondary) }
    }
}
