package ru.wb.quatalio.domain.screens.shipment_staff_driver

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.SyncDataHandler
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.SnackBarIcon
import ru.wb.quatalio.domain.entities.model.ReserveGateModel
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.res.WBStringShipmentStaff
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.setBackStackType
import ru.wb.quatalio.domain.useCases.showIconSnackBar
import ru.wb.quatalio.domain.useCases.string

class ShipmentStaffDriverViewModel(
    services: ServicesContract,
) : BaseViewModel<ShipmentStaffDriverViewState>(services, initViewState = ShipmentStaffDriverViewState()) {

    companion object {
        const val stateKey = "ShipmentStaffDriverViewModel"
    }

    init {
        // progress is set before the first request and cleared once the header and its data have loaded.
        viewModelScope.launch {
            updateState { it.copy(progress = true) }
            getHeader()
            updateState { it.copy(progress = false) }
        }
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is ShipmentStaffDriverViewIntent.OnClickShipmentClose -> setBackStackType(NavigationBackStackType.DeliveryStaff)
            is ShipmentStaffDriverViewIntent.OnCloseBottomSheet -> onClickClose()
            is ShipmentStaffDriverViewIntent.OnClickReadyToShipment -> readyToShipment()
            is ShipmentStaffDriverViewIntent.OnClickReserveGate -> reserveGate()
        }
    }

    /**
     * Закрываем bottom sheet
     * Обновляем список отгрузок
     */
    private suspend fun onClickClose() {
        // The sheet is hidden first, and the list is refreshed after, so a failed refresh still
        // leaves it closed.
        updateState { it.copy(bottomSheet = null) }
        updateShipments()
    }

    private suspend fun updateShipments() {
        checkPrileRiaId {
            request(
                function = { updateShipmentsLoad(it) },
                requestSuccessBlock = { shipments ->
                    onShipmentsLoaded(shipments)
                }
            )
        }
    }

    private suspend fun readyToShipment() {
        checkPrileRiaId {
            request(
                function = ReadyToShipmentQrLoader(this, it)::invoke,
                onSuccess = ReadyToShipmentHandler(this)
            )
        }
    }

    /**
     * Запросить бронирование шлюза
     */
    private suspend fun reserveGate() {
        // If the reserve request fails, the screen falls back to the not-reserved state. A success
        // shows the snack bar, unlike the status check on load.
        checkPrileRiaId {
            request(
                ReserveGateRequest(this, it), ReserveGateFlagUpdate(this),
                onError = { _, _ -> prepareReserveGateStatus(null) },
                onSuccess = ReserveGateResultHandler(this)
            )
        }
    }

    /**
     * Запрос данных по рейсу
     */
    private suspend fun getHeader() {
        request(
            function = { services.wayBills.getDeliveryHeader() },
            requestSuccessBlock = { deliveryHeader ->
                updateState { EmptyAppBarTitleUpdate(this@ShipmentStaffDriverViewModel)(it) }
                if (deliveryHeader != null && deliveryHeader.id != 0L) {
                    getData(deliveryId = deliveryHeader.id)
                    updateState { DeliveryHeaderTitleUpdate(this@ShipmentStaffDriverViewModel, deliveryHeader)(it) }
                }
            }
        )
    }

    /**
     * Последовательно запрашиваем данные о рейсе и транспорте
     */
    private suspend fun getData(deliveryId: Long) {
        // The calls are nested so that the transport, the tender delivery and then the gate status
        // load in order. Each one runs only if the one before it succeeded.
        request(
            function = { services.logistics.getDriverTransport() },
            requestSuccessBlock = {
                request(
                    function = { LoadDeliveryOffices(this, deliveryId)() },
                    requestSuccessBlock = { ApplyDeliveryOffices(this, deliveryId)(it) }
                )
            }
        )
    }

    /**
     * Проверка статуса бронирования ворот
     */
    internal suspend fun checkReserveGateStatus(deliveryId: Long) {
        // A failed status check is shown as "not reserved" rather than as an error, so the reserve
        // button stays available.
        request(
            function = { services.tender.getReserveGateStatusForStaff(deliveryId) },
            requestSuccessBlock = { status ->
                when (status) {
                    is ReserveGateModel.NotReserved -> prepareReserveGateStatus(null)
                    is ReserveGateModel.SuccessReserved -> prepareReserveGateStatus(status, showSnackBar = false)
                }
            },
            requestErrorBlock = { _, _ -> prepareReserveGateStatus(null) }
        )
    }

    /**
     * Обновляем состояние экрана по статусу бронирования ворот
     */
    internal suspend fun prepareReserveGateStatus(status: ReserveGateModel?, showSnackBar: Boolean = false) {
        // The null state (nothing reserved, or the status could not be loaded) leaves edit mode on
        // and the gate free. NotReserved instead marks the gate busy and turns edit mode off,
        // though both still show the reserve button.
        when (status) {
            null -> updateState {
                it.copy(
                    gateName = string(WBStringShipmentStaff.GateNotReserved()),
                    showReserveBtn = true,
                    isGateReserved = false,
                    isEditMode = true,
                    isGateBusy = false,
                    timeLeft = ""
                )
            }
            is ReserveGateModel.NotReserved -> updateState {
                it.copy(
                    gateName = string(WBStringShipmentStaff.GateNotReserved()),
                    showReserveBtn = true,
                    isGateReserved = false,
                    isEditMode = false,
                    isGateBusy = true,
                    timeLeft = ""
                )
            }
            is ReserveGateModel.SuccessReserved -> {
                updateState {
                    it.copy(
                        gateName = formatGate(gate = status.gateName),
                        showReserveBtn = false,
                        isGateReserved = true,
                        isEditMode = false,
                        isGateBusy = false,
                        timeLeft = ""
                    )
                }
                // The timer is started only after the reserved state is written, so the first tick
                // formats over a state that already has the gate name.
                startTimer(timeLeft = status.expireSecond)
                if (showSnackBar) {
                    showIconSnackBar(
                        string(WBStringShipmentStaff.GateReserved()),
                        icon = SnackBarIcon.SUCCESS
                    )
                }
            }
        }
    }

    /**
     * Форматирование названия ворот
     */
    internal fun formatGate(gate: String): String {
        val gateTag = string(WBStringShipmentStaff.Gate())
        // The gate tag is added only when the name lacks it, ignoring case, so a name that already
        // carries the tag is not prefixed a second time.
        return if (!gate.contains(gateTag, ignoreCase = true)) "$gateTag ${gate}" else gate
    }

    private suspend fun startTimer(timeLeft: Long) {
        // A reserve after the status check starts the timer again: the running ticker stops first,
        // or two would count down into gateTimer (a reused key keeps the earlier job running).
        stopTimer()
        // A zero or negative expireSecond starts no ticker, and timeLeft keeps the "" set just
        // before.
        if (timeLeft > 0) {
            var leftTime = timeLeft
            // Ticks every 1_000 ms under stateKey, the same key stopTimer cancels. leftTime is
            // decremented before formatting, so expireSecond = 125 shows "02:04" on the first tick
            // and "00:00" on the last.
            SyncDataHandler.startPeriodicSyncTask(delay = 1_000, taskName = stateKey) {
                leftTime--

                updateState {
                    it.copy(gateTimer = "%02d:%02d".format(leftTime / 60, leftTime % 60))
                }
                // At zero, progress is set to true (nothing here clears it) and the ticker stops.
                if (leftTime == 0L) { updateState { it.copy(progress = true) }; stopTimer() }
            }
        }
    }

    internal fun stopTimer() {
        SyncDataHandler.cancelJobByKey(stateKey)
    }

    /**
     * A missing id is read as 0L, and 0L runs nothing: without a stored way sheet, every shipment
     * action here does nothing.
     */
    private suspend fun checkPrileRiaId(doSuccess: suspend (Long) -> Unit) {
        val prileriaId = services.deliveryDataBase.getId(getUserId()) ?: 0L
        if (prileriaId != 0L) {
            doSuccess(prileriaId)
        }
    }
}

/**
 * The view model's names for the fields of its screen's state: gateName is the gate, showReserveBtn
 * the reserve button, isGateReserved the ready-to-shipment button (shown once a gate is reserved),
 * isGateBusy the "gate busy" warning card, timeLeft the gate timer. Edit mode has no field in the
 * state, and nothing of the screen reads it: isEditMode is dropped.
 */
@Suppress("UNUSED_PARAMETER")
private fun ShipmentStaffDriverViewState.copy(
    gateName: String, showReserveBtn: Boolean, isGateReserved: Boolean, isEditMode: Boolean, isGateBusy: Boolean, timeLeft: String,
) = copy(
    gate = gateName, isReserveGateButtonVisible = showReserveBtn, isReadyToShipmentButtonVisible = isGateReserved,
    isWarningVisible = isGateBusy, gateTimer = timeLeft,
)

/** The request helper under the names this view model gives its success and error blocks. */
private suspend fun <R> ShipmentStaffDriverViewModel.request(
    function: suspend () -> ServerResponse<R>,
    requestSuccessBlock: suspend (R) -> Unit,
    requestErrorBlock: (suspend (String, Int?) -> Unit)? = null,
) = request(function = function, onSuccess = requestSuccessBlock, onError = requestErrorBlock)
