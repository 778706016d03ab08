/*
 * Shows a QR code for a shipment gate and, once the user reports the code is shown, checks the
 * tender status to decide whether to leave the screen. The initial state takes the task name as
 * its subtitle and the distinct office gates in first-seen order. When the screen becomes visible
 * it requests the QR for the first gate, then subscribes to timer ticks and status-task titles and
 * writes each into state. Every path back to the shipment screen first writes the QR-check flag to
 * the task database, then sets the back-stack type.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc_qr

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.setBackStackType
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.task.subscribeOnStatusTask
import ru.wb.quatalio.domain.useCases.time.subscribeOnTimerNewValue
import ru.wb.quatalio.utils.toHHMMSS

/**
 * Offices with gates A, A, B give gates [A, B]; the selected-gate text starts as the not-selected
 * string.
 */
class ShipmentScScQrViewModel(
    services: ServicesContract,
    offices: List<Office.FullOffice>,
    warehouse: WarehouseItem,
    taskName: String
) : BaseViewModel<ShipmentScScQrViewState>(
    services = services,
    initViewState = ShipmentScScQrViewState(
        subtitle = taskName,
        gates = offices.distinctBy { it.gate }.map { it.gate },
        selectGateString = services.resourceService.string(WBStringShipment.GateNotSelected()),
        warehouse = warehouse
    )
) {
    override suspend fun onVisible() {
        qrForGate()
        subscribeOnTimerNewValue {
            updateState { state ->
                state.copy(timer = it.toHHMMSS())
            }
        }
        subscribeOnStatusTask {
            updateState { state ->
                state.copy(timerTitle = it)
            }
        }
    }

    // Only these two intents are handled; any other intent does nothing.
    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is ShipmentScScQrViewIntent.OnCodeIsShow -> codeIsShowCheckStatus()
            is ShipmentScScQrViewIntent.OnBackToShipmentScScWithReloading -> {
                // Leaving through this intent marks the QR check as done, the same as a SHIPMENT
                // status.
                services.taskDataBase.setTSDCheckQR(true)
                setBackStackType(NavigationBackStackType.ShipmentScSc)
            }
        }
    }

    private suspend fun codeIsShowCheckStatus() {
        request(
            function = { services.tender.getStatus() },
            onLoading = { updateState { state -> state.copy(progress = it) } },
            onSuccess = { currentTaskStatus ->
                when (currentTaskStatus.status) {
                    // The task is back in editing, so the QR check is cleared before returning.
                    Status.EDITING -> {
                        services.taskDataBase.setTSDCheckQR(false)
                        setBackStackType(NavigationBackStackType.ShipmentScSc)
                    }
                    // The screen stays open so the user can send the intent again and re-check.
                    Status.ACCEPTED -> {
                        showSnackbar("QR-код не отсканирован отгрузчиком склада", isError = false)
                    }
                    Status.SHIPMENT -> {
                        // the QR check is kept as done before returning to the shipment screen
                        showSnackbar("QR-код отсканирован отгрузчиком склада. Погрузка скоро начнётся", isError = false)
                        services.taskDataBase.setTSDCheckQR(true)
                        setBackStackType(NavigationBackStackType.ShipmentScSc)
                    }
                    // BANNED and any other status only show a snackbar and keep the screen open.
                    Status.BANNED ->
                        showSnackbar("Вы заблокированы для работы с заданиями. Попробуйте позже")
                    else -> showSnackbar("Неизвестный статус по работе с заданием. Попробуйте позже")
                }
            }
        )
    }

    internal suspend fun qrForGate() {
        // Always takes the first gate; with an empty office list there is no gate, so no QR is
        // requested and the selected gate stays as it is.
        val gate = viewState.value.gates.firstOrNull() ?: return
        // The gate text is set before the request, so it shows while the QR loads; if the request
        // fails it is reset to the not-selected string.
        updateState { state -> state.copy(selectGateString = gate) }
        request(
            function = { services.tender.targetQr(gate, null) },
            onLoading = { updateState { state -> state.copy(progressQr = it) } },
            onSuccess = { updateState { state -> state.copy(qrBase64 = it) } },
            onError = { error, code ->
                updateState { state -> state.copy(selectGateString = string(WBStringShipment.GateNotSelected())) }
                showSnackbar("$error $code")
            }
        )
    }

    // Fixed key with the same text as the class name.
    companion object {
        const val stateKey = "ShipmentScScQrViewModel"
    }
}
