/*
 * A callback object, used by OfficeItemAt for known offices, that turns an office id into a
 * ChangeBoxesListExpandedState intent.
 */
package ru.wb.quatalio.ui.screens.scanBoxes.shipment

import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.ScanShipmentRegularViewIntent
import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.ScanShipmentRegularViewModel

internal class ToggleBoxesExpandedFirst(
    private val viewModel: ScanShipmentRegularViewModel,
) : ((Long) -> Unit) {
    /**
     * Each call pushes exactly one intent.
     */
    override fun invoke(officeId: Long) {
        viewModel.pushIntent(ScanShipmentRegularViewIntent.ChangeBoxesListExpandedState(officeId))
    }
}
