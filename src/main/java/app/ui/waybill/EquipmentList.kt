package app.ui.waybill

import accessory.quantity.ClickOnAccessory
import accessory.quantity.EquipmentDAViewModel
import accessory.quantity.ListState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.localized

/**
 * The equipment screen's rows: each accessory's name beside its count out of the required one. A
 * tap opens the accessory's quantity sheet (ClickOnAccessory). Guess: the row's layout.
 */
fun LazyListScope.equipmentList(state: ListState, viewModel: EquipmentDAViewModel?) {
    items(state.items, key = { it.id }) { item ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewModel?.sendEvent(ClickOnAccessory(item)) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(item.name)
            Text(localized(WaybillStrings.QuantityOf).format(item.selectedQuantity, item.requiredQuantity))
        }
    }
}
