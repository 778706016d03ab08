package app.ui.waybill

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.core.coroutines.Item
import app.delivery.domain.VehicleType
import app.ui.compose.localized
import style.LocalAppColors
import ui.state.MissingDocumentChipViewState
import ui.state.VehicleMalfunctionChipViewState

// The sections of the vehicle act's form (app/dispatch8 WaybillScreens.VehicleEditForm). No file
// held them; each shows the values it is handed and calls the handlers it is handed. Guesses: the
// layout and the labels.

/** The vehicle: its number (a field while [enabled]) and its type (the types to pick from while [isTypeEnabled]). */
@Composable
fun VehicleInfoSection(
    modifier: Modifier = Modifier,
    number: String,
    isNumberError: Boolean,
    vehicleType: VehicleType?,
    vehicleTypes: List<VehicleType>,
    enabled: Boolean,
    isTypeEnabled: Boolean,
    onTypeClick: () -> Unit,
    onNumberChange: (String) -> Unit,
    onTypeSelect: (VehicleType) -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        OutlinedTextField(number, onNumberChange, Modifier.fillMaxWidth(), enabled = enabled, isError = isNumberError)
        Text(vehicleType?.name.orEmpty(), Modifier.clickable(enabled = isTypeEnabled, onClick = onTypeClick).padding(8.dp))
        vehicleTypes.forEach { type ->
            Text(type.name, Modifier.clickable(enabled = isTypeEnabled) { onTypeSelect(type) }.padding(8.dp))
        }
    }
}

/** The vehicle's photos: each with Delete while [enabled], then Add ([slots]: how many are asked, null: any). */
@Composable
fun PhotosSection(
    modifier: Modifier = Modifier,
    slots: Int?,
    photos: List<Item>,
    enabled: Boolean,
    onAddClick: () -> Unit,
    onRemove: (Item) -> Unit,
    onRetryClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        Text(localized(WaybillStrings.VehiclePhotos), color = LocalAppColors.current.textPrimary)
        photos.forEach { photo ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(photo.id, Modifier.weight(1f))
                if (enabled) TextButton(onClick = { onRemove(photo) }) { Text(localized(WaybillStrings.Delete)) }
            }
        }
        if (enabled && (slots == null || photos.size < slots)) {
            TextButton(onClick = onAddClick) { Text(localized(WaybillStrings.AddPhoto)) }
        }
    }
}

/** The vehicle's damages, each a check box. */
@Composable
fun DamagesSection(modifier: Modifier = Modifier, items: List<VehicleMalfunctionChipViewState>, enabled: Boolean, onCheck: (VehicleMalfunctionChipViewState) -> Unit) =
    CheckList(modifier, items, { it.title to it.isSelected }, enabled, onCheck)

/** The act's checklist of documents and equipment, each a check box. */
@Composable
fun EquipmentChecklist(modifier: Modifier = Modifier, items: List<MissingDocumentChipViewState>, enabled: Boolean, onCheck: (MissingDocumentChipViewState) -> Unit) =
    CheckList(modifier, items, { it.title to it.isSelected }, enabled, onCheck)

@Composable
private fun <T> CheckList(modifier: Modifier, items: List<T>, label: (T) -> Pair<String, Boolean>, enabled: Boolean, onCheck: (T) -> Unit) {
    Column(modifier.fillMaxWidth()) {
        items.forEach { item ->
            val (title, checked) = label(item)
            Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { onCheck(item) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
                Text(title, Modifier.padding(start = 8.dp))
            }
        }
    }
}

/** The equipment's row: the count with its second count ("N of M"); a tap opens it while [enabled]. */
@Composable
fun CounterSection(modifier: Modifier = Modifier, count: Int, maxCount: Int, enabled: Boolean, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(8.dp)) {
        Text(localized(WaybillStrings.Equipment), Modifier.weight(1f))
        Text(localized(WaybillStrings.QuantityOf.withArgs(count.toString(), maxCount.toString())))
    }
}

/** The comment's field; [onChange] gets the text and its selection. */
@Composable
fun CommentSection(modifier: Modifier = Modifier, text: String, enabled: Boolean, onChange: (String, TextRange) -> Unit) {
    var value by remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    val shown = if (value.text == text) value else TextFieldValue(text, TextRange(text.length))
    OutlinedTextField(
        shown,
        { value = it; onChange(it.text, it.selection) },
        modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(localized(WaybillStrings.Comment)) },
    )
}
