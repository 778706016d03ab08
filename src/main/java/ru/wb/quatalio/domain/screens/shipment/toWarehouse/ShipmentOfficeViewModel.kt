/*
 * A view model for the office shipment list that builds on ShipmentViewModel and uses each box's
 * source office id as its filter id. On creation it runs the shared init action and a return-box
 * sync. It turns an office click into navigation to the return-scan screen, passing that office's
 * reserved box count. Its reducer hands every intent to the base reducer first and then handles
 * its own intent. The base class rebuilds state through copyState, which keeps the current boxType
 * unchanged.
 */
package ru.wb.quatalio.domain.screens.shipment.toWarehouse

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.shipment.OfficeItem
import ru.wb.quatalio.domain.screens.shipment.ShipmentViewModel
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.sync.syncReturnBoxesByShipment
import ru.wb.quatalio.domain.useCases.task.getCurrentTask

class ShipmentOfficeViewModel(services: ServicesContract) :
    ShipmentViewModel<ShipmentOfficeViewState>(
        services = services,
        initialViewState = { ShipmentOfficeViewState() }
    ) {
    companion object {
        const val stateKey = "ShipmentOfficeViewModel"
    }

    override fun BoxModel.getFilterId(): Long = srcOfficeId

    init {
        // Both calls run at construction: the init action first, then the sync of return boxes for
        // the shipment.
        initAction()
        syncReturnBoxesByShipment()
    }

    override suspend fun reducer(intent: ViewIntent) {
        // The base reducer sees every intent first, so shared intents keep working, and this when
        // only adds the office click.
        super.reducer(intent)
        when (intent) {
            is ShipmentOfficeViewIntent.OnClickShipmentToWarehouse -> onShipmentInOffice(
                officeId = intent.officeId
            )
        }
    }

    private suspend fun onShipmentInOffice(officeId: Long) {
        val office = viewState.value.offices.firstOrNull {
            it.id == officeId
        }
        // An officeId that matches no listed office gives a box count of 0 instead of failing.
        val count = office?.reservedBoxes ?: 0
        val task = getCurrentTask()
        // With no current task, or a task without a warehouse, the id falls back to 0L.
        val warehouseId = task?.warehouse?.id ?: 0L
        navigate(
            NavRouts.ScanShipmentReturnScreen(
                shipmentTaskId = warehouseId,
                officeId = officeId,
                boxCount = count,
            )
        )
    }

    // Progress is passed through along with the other state fields.
    override fun ShipmentOfficeViewState.copyState(
        progress: Boolean,
        title: WBString,
        search: String,
        offices: List<OfficeItem>,
        taskNumber: String,
        showRejectTask: Boolean,
        timerTitle: String,
        timer: String
    ) = ShipmentOfficeViewState(
        boxType = boxType,
        progress = progress,
        offices = offices,
        search = search,
        showRejectTask = showRejectTask,
        taskNumber = taskNumber,
        title = title,
        timerTitle = timerTitle,
        timer = timer
    )
}
