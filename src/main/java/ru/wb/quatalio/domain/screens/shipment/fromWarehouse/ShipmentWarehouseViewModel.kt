/*
 * Drives the regular shipment-from-warehouse screen on top of the shared state handling in
 * ShipmentViewModel. On creation it calls syncRegularBoxesListByShipment. It then starts two
 * coroutines: one fills the warehouse from the current task, and the other updates boxes from the
 * current task if any stored regular-shipment box lacks a destination office. Intents go to
 * reducer, which runs the base reducer first and then handles the shipment button by passing
 * requestPermission a callback. That callback routes to a QR screen when online and to a scan
 * screen when offline. copyState rebuilds state for the base class and carries over the current
 * warehouse.
 */
package ru.wb.quatalio.domain.screens.shipment.fromWarehouse

import kotlinx.coroutines.launch

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.contracts.system.WBPermissions
import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.emptyWarehouseItem
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.ScanShipmentRegularViewState
import ru.wb.quatalio.domain.screens.shipment.OfficeItem
import ru.wb.quatalio.domain.screens.shipment.ShipmentViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.requestPermission
import ru.wb.quatalio.domain.useCases.sync.syncRegularBoxesListByShipment
import ru.wb.quatalio.domain.useCases.sync.updateBoxesAfterSync
import ru.wb.quatalio.domain.useCases.task.getCurrentTask

class ShipmentWarehouseViewModel(
    services: ServicesContract
) : ShipmentViewModel<ShipmentWarehouseViewState>(services, { ShipmentWarehouseViewState() }) {
    companion object {
        const val stateKey = "ShipmentWarehouseViewModel"
    }

    init {
        initAction()
        syncRegularBoxesListByShipment()

        // Neither launch waits for the other, so the warehouse fill and the office check do not
        // depend on each other's result.
        viewModelScope.launch {
            updateState {
                val currentTask = getCurrentTask()
                // With no current task, the warehouse falls back to emptyWarehouseItem.
                it.copy(
                    warehouse = currentTask?.warehouse ?: emptyWarehouseItem
                )
            }
        }

        // Re-sync with the current task when some stored box has no destination office
        viewModelScope.launch {
            val boxes = services.boxesDataBase.getBoxesList(
                userId = getUserId(),
                boxType = BoxType.SHIPMENT_REGULAR
            )

            if (boxes.isEmpty()) return@launch

            for (box in boxes) {
                // A null id and a 0 id both count as a missing office, matching getFilterId, which
                // maps null to 0L.
                if (box.dstOfficeId == null || box.dstOfficeId == 0L) {
                    val currentTask: CurrentTask? = services.taskDataBase.getCurrentTask(getUserId())

                    // If no current task is stored, nothing is updated, but the loop still stops
                    // at this box.
                    currentTask?.let {
                        // Inside launch, this is the coroutine scope, so the labeled receiver
                        // targets the view model.
                        this@ShipmentWarehouseViewModel.updateBoxesAfterSync(it)
                    }

                    // At most one update runs, however many boxes lack an office.
                    break
                } else {
                    continue
                }
            }
        }
    }

    // Filter key is the destination office id; for example, a box with dstOfficeId null yields 0L.
    override fun BoxModel.getFilterId(): Long = this.dstOfficeId ?: 0L

    override suspend fun reducer(viewIntent: ViewIntent) {
        // The base reducer handles shared intents first; intents other than the one below then
        // pass through this when with no effect.
        super.reducer(viewIntent)
        when (viewIntent) {
            ShipmentWarehouseViewIntent.OnClickShipmentFromWarehouse -> onShipmentInOffice()
        }
    }

    private suspend fun onShipmentInOffice() {
        requestPermission(
            WBPermissions.FINE_LOCATION,
            {
                // Connectivity is read when the callback runs and chooses between the online QR
                // flow and the offline scan flow.
                if (services.connectivity.isConnected) {
                    // The QR screen receives the offices, warehouse id and task number, plus the
                    // task's shipment id, or 0L when there is no current task.
                    navigate(
                        NavRouts.ShipmentQrScreen(
                            targetOffices = viewState.value.offices,
                            warehouseId = viewState.value.warehouse.id,
                            shipmentId = getCurrentTask()?.shipmentId ?: 0L,
                            documentNumber = viewState.value.taskNumber
                        )
                    )
                } else {
                    // The offline scan screen gets no shipment id or task number, only the
                    // warehouse id and converted offices.
                    navigate(
                        NavRouts.ScanShipmentRegularScreen(
                            warehouseId = viewState.value.warehouse.id,
                            offices = viewState.value.offices.map {
                                // Each office is copied into the scan screen's own Office type,
                                // keeping only id, address and reservedBoxes.
                                ScanShipmentRegularViewState.Office(
                                    id = it.id,
                                    address = it.address,
                                    reservedBoxes = it.reservedBoxes
                                )
                            }
                        )
                    )
                }
            }
        )
    }

    // The warehouse comes from the view model's current state, so the value set in init is kept
    // when the base class rebuilds state. The first six arguments are positional and depend on the
    // parameter order of ShipmentWarehouseViewState.
    override fun ShipmentWarehouseViewState.copyState(
        progress: Boolean,
        title: WBString,
        search: String,
        offices: List<OfficeItem>,
        taskNumber: String,
        showRejectTask: Boolean,
        timerTitle: String,
        timer: String
    ) =
        ShipmentWarehouseViewState(
            this.boxType,
            offices,
            search,
            showRejectTask,
            taskNumber,
            title,
            progress = progress,
            warehouse = this@ShipmentWarehouseViewModel.viewState.value.warehouse,
            timerTitle = timerTitle,
            timer = timer,
        )
}
