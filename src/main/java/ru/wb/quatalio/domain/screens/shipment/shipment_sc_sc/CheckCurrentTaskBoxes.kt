/*
 * Takes the box list from a fetch and passes the view model a state transformer that rebuilds the
 * screen from this task and those boxes.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.model.ScanBox

internal class CheckCurrentTaskBoxes(
    private val viewModel: ShipmentScScViewModel,
    private val task: CurrentTask,
) : suspend (List<ScanBox.RegularBox>) -> Unit {
    override suspend fun invoke(boxes: List<ScanBox.RegularBox>) {
        viewModel.updateState(
            { CheckCurrentTaskBoxesUpdate(task, boxes)(it) },
        )
    }
}
