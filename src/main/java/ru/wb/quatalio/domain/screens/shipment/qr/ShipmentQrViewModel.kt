/*
 * Drives a shipment screen that shows a QR code for a chosen gate and then checks in at that gate.
 * The initial state is built from the task name and the distinct gates of the offices. On becoming
 * visible, the view model auto-selects a lone gate and subscribes to timer and task status
 * updates. Selecting a gate stores it and fetches its QR. Submitting sends the stored gate string
 * to check-in and, on success, navigates to regular box scanning with the offices.
 */
package ru.wb.quatalio.domain.screens.shipment.qr

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.ScanShipmentRegularViewState
import ru.wb.quatalio.domain.screens.shipment.OfficeItem
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.task.subscribeOnStatusTask
import ru.wb.quatalio.domain.useCases.time.subscribeOnTimerNewValue
import ru.wb.quatalio.utils.toHHMMSS

class ShipmentQrViewModel(
    services: ServicesContract,
    private val offices: List<OfficeItem>,
    private val warehouseId: Long,
    taskName: String,
) : BaseViewModel<ShipmentQrViewState>(
    services,
    ShipmentQrViewState(
        subtitle = taskName,
        gates = offices.distinctBy { it.gate }.map { it.gate },
        selectGateString = services.resourceService.string(WBStringShipment.GateNotSelected()),
    ),
) {

    companion object {
        const val stateKey = "ShipmentQrViewModel"
    }

    override suspend fun onVisible() {
        checkOnSingleGate()
        subscribeOnTimerNewValue { newTimer -> updateState { copy(timer = newTimer.toHHMMSS()) } }
        subscribeOnStatusTask { status -> updateState { copy(timerTitle = status) } }
    }

    override suspend fun reducer(intent: ViewIntent) {
        when (intent) {
            is ShipmentQrViewIntent.OnSelectGate -> selectGate(intent.gate)
            is ShipmentQrViewIntent.OnSubmit -> onSubmit()
        }
    }

    private suspend fun onSubmit() {
        // Progress is cleared only on error, because on success the screen navigates away.
        updateState { copy(progress = true) }
        request(
            function = { services.warehouse.gateCheckIn(viewState.value.selectGateString, warehouseId) },
            onError = { message, code ->
                showSnackbar("$code. $message")
                updateState { copy(progress = false) }
            },
            onSuccess = {
                val list = offices.map { ScanShipmentRegularViewState.Office(it.id, it.address, it.reservedBoxes) }
                val routs = NavRouts.ScanShipmentRegularScreen(warehouseId, list)
                navigate(routs, NavRouts.ShipmentWarehouseScreen::class.simpleName)
            },
        )
    }

    private suspend fun selectGate(gate: String) {
        updateState { copy(selectGateString = gate) }
        request(
            function = { services.tender.targetQr(gate, null) },
            onLoading = { isGateLoading -> updateState { copy(progressQr = isGateLoading) } },
            onSuccess = { qr -> updateState { copy(qrBase64 = qr) } },
            onError = { message, code ->
                updateState { copy(qrBase64 = null, selectGateString = string(WBStringShipment.GateNotSelected())) }
                showSnackbar("$message $code")
            },
        )
    }

    // Auto-select the gate when only one is available
    private fun checkOnSingleGate() {
        // The call is launched rather than awaited, so onVisible goes on to its subscriptions
        // without waiting for the QR request.
        if (viewState.value.gates.size == 1) viewModelScope.launch { selectGate(viewState.value.gates.first()) }
    }
}
