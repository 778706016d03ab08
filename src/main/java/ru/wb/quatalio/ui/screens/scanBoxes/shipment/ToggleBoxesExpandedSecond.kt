/*
 * A callback object, used by OfficeItemAt for unknown offices that have boxes, that sends an
 * office id to the view model.
 */
package ru.wb.quatalio.ui.screens.scanBoxes.shipment

import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.ScanShipmentRegularViewIntent
import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.ScanShipmentRegularViewModel

internal class ToggleBoxesExpandedSecond(
    private val viewModel: ScanShipmentRegularViewModel,
) : ((Long) -> Unit) {
    override fun invoke(officeId: Long) {
        // It pushes the same ChangeBoxesListExpandedState intent, once per call.
        viewModel.pushIntent(ScanShipmentRegularViewIntent.ChangeBoxesListExpandedState(officeId))
    }
}
