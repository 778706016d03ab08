/*
 * Draws the scheme button as a lazy list item, keeping no state of its own.
 */
package ru.wb.quatalio.ui.screens.scanBoxes.shipment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.ScanShipmentRegularViewIntent
import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.ScanShipmentRegularViewModel

@Composable
fun LazyItemScope.SchemeButtonItem(
    viewModel: ScanShipmentRegularViewModel,
) {
    // A click only pushes OnClickToScheme; the view model's intent handling decides what happens
    // next.
    SchemeButton(
        onClick = { viewModel.pushIntent(ScanShipmentRegularViewIntent.OnClickToScheme) }
    )
}
