/*
 * Draws the office row at one index of a lazy list and gives OfficeItem a callback that pushes
 * expand-state changes to the view model.
 */
package ru.wb.quatalio.ui.screens.scanBoxes.shipment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.OfficeWithBoxes
import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.ScanShipmentRegularViewModel

@Composable
fun LazyItemScope.OfficeItemAt(
    index: Int,
    items: List<OfficeWithBoxes>,
    viewModel: ScanShipmentRegularViewModel
) {
    // An index outside items throws IndexOutOfBoundsException.
    val item = items[index]
    if (!item.isUnknown) {
        // Known offices are drawn even when their boxes list is empty.
        OfficeItem(
            item,
            ToggleBoxesExpandedFirst(viewModel),
        )
    } else {
        // An unknown office is shown only when it has boxes.
        if (item.boxes.isNotEmpty()) {
            // An unknown office with no boxes yields no UI for this index.
            OfficeItem(
                item,
                ToggleBoxesExpandedSecond(viewModel),
            )
        }
    }
}
