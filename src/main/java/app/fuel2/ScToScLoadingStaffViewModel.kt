package app.fuel2

import androidx.lifecycle.viewModelScope
import app.brightness.BrightnessController
import app.cart.model.EmptyScheduleState
import app.cart.model.ScheduleState
import app.cart.model.SuccessReserved
import app.cart.model.UnknownScheduleState
import app.veltavel.CashOrderSyncer
import clock.ClockProvider
import app.commands.BackCommand
import app.commands.EditTaskCommand
import app.commands.OpenWaybillCommand
import app.headers.LazyComponents
import app.settings.ConfigKey
import app.connectivity.BasketState
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReserveStatus
import app.courier.model.Task
import app.courier.model.TaskStatus
import app.dialogs.showDialog
import app.dialogs.showToast
import app.driver.request.HttpRequester
import app.zentador.ZentaDorList
import app.launchmode.Navigator
import app.media2.ToggleRepository
import app.navigation3.RefuelScreen
import app.navigation3.ScToScLoadingStaffScreen
import app.notice.NoticeType
import app.permissions.checkPermissions
import app.player.controller.PlayerController
import app.refuel2.HideRefuelInfoAction
import app.refuel2.OpenRefuelAction
import app.repository.AnalyticsTracker
import app.veltavel.SyncStore
import app.repository.TaskRepository
import app.repository.PrileriaRepository
import app.request.executeRequest
import app.request2.SyncRepository
import app.request3.RequestType
import settings.SettingsStore
import app.strings.GateStrings
import app.strings.QrStrings
import app.strings.ReserveStrings
import app.strings.TaskStrings
import app.ui.button.ButtonStyle
import app.ui.style.IconStyle
import app.prileria.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ScToScLoadingStaffViewModel(
    private val screen: ScToScLoadingStaffScreen,
    private val navigator: Navigator,
    private val clientHolder: LazyComponents,
    private val syncRepository: SyncRepository,
    private val cashOrderSyncer: CashOrderSyncer,
    private val prileriaRepository: PrileriaRepository,
    private val clockProvider: ClockProvider,
    private val taskRepository: TaskRepository,
    private val settingsStore: SettingsStore,
    private val toggleRepository: ToggleRepository,
    private val basketState: BasketState,
    private val permissionChecker: PermissionChecker,
    private val httpRequester: HttpRequester,
    settingsRepository: SettingsRepository,
    tracker: AnalyticsTracker,
    syncStore: SyncStore,
    private val playerController: PlayerController,
    private val brightnessController: BrightnessController
) : BaseViewModel<ScToScLoadingStaffViewState>(
    ScToScLoadingStaffViewState(
        false,
        "",
        "",
        "",
        "",
        emptyList(),
        null,
        null,
        null,
        true,
        false,
        false,
        true,
        false,
        false,
        false,
        0L,
        false,
        null,
        emptyList(),
        "",
        false,
    ),
    "Tabs/ScToScLoadingStaffScreenStateKey"
) {
    private val pendingScanState = MutableStateFlow<ZentaDorList?>(null)

    private val pendingActionState = MutableStateFlow<Boolean?>(null)

    private var lastRequestId: Long? = null

    private var lastErrorCode: Int? = null

    /**
     * Включена ли возможность SC-SC.
     */
    private val isScToScEnabled = settingsRepository.getSettings().isScToScEnabled

    /**
     * Включен ли динамичечкий QR.
     * Локальное значение ФФ имеет приоритет над настройками.
     */
    private val isDynamicQrEnabled = settingsStore.getBoolean(
        ConfigKey.SCREEN_TEST_IS_SC_TO_SC_STAFF_DYNAMIC_QR_ENABLED
    ) ?: settingsRepository.getSettings().isDynamicQrEnabled

    init {
        viewModelScope.launch { resolveTimeWindow() }
        viewModelScope.launch { requestVehicleInfo() }
        viewModelScope.launch { syncRepository.currentTask.collect { handleGateState(it) } }
        viewModelScope.launch { cashOrderSyncer.refuelInfo.collect { pendingScanState.value = it } }
    }

    private suspend fun resolveTimeWindow() {
        var prileriaId = 0L
        var routeId = 0L
        val screenPrileriaId = screen.prileriaId
        val screenRouteId = screen.routeId

        // Идентификаторы не переданы в экран - запросим их.
        if (screenPrileriaId != null && screenRouteId != null) {
            prileriaId = screenPrileriaId
            routeId = screenRouteId
        } else {
            executeRequest(
                request = { httpRequester.getRouteIds() },
                onError = { updateState { it.copy(progress = false) } },
                onSuccess = { ids ->
                    prileriaId = ids.prileriaId
                    routeId = ids.routeId
                }
            )
        }

        // Без путевого листа дальнейшая загрузка не нужна.
        if (prileriaId == 0L) {
            return
        }

        val currentPrileriaId = prileriaId
        executeRequest(
            request = { httpRequester.getTask() },
            onSuccess = { task ->
                if (task.prileriaId == currentPrileriaId) {
                    handleGateState(task)
                }
            }
        )

        updateState { it.copy(prileriaId = prileriaId.toString(), routeId = routeId.toString()) }
    }

    private suspend fun requestVehicleInfo() {
        executeRequest(
            RequestType.SYNC_TRANSPORT,
            request = { httpRequester.syncTransport() },
            onError = {},
            onSuccess = {}
        )
        executeRequest(
            RequestType.REQUEST_GET_VEHICLE_INFO,
            request = { httpRequester.getVehicleInfo() },
            onError = {},
            onSuccess = { info -> updateState { it.copy(tareCount = info.tareCount) } },
            isSilent = true
        )
    }

    private suspend fun handleGateState(task: Task) {
        taskRepository.saveTask(task)

        // Статусы ворот, при которых предлагается встать в очередь.
        val busyStatuses = listOf<ReserveStatus>()
        val reserveStatus = task.reserveStatus
        val prileriaId = task.prileriaId

        // Ворота заняты.
        if (busyStatuses.contains(reserveStatus)) {
            showDialog(
                GateStrings.GateIsBusyTitle,
                GateStrings.GateIsBusySubtitle,
                NoticeType.GATE_BUSY,
                IconStyle.SECONDARY,
                GateStrings.JoinQueue,
                ButtonStyle.Primary,
                onPrimaryClick = { httpRequester.joinQueue() },
                secondaryButtonText = TaskStrings.RejectTask,
                secondaryButtonStyle = ButtonStyle.SecondaryDanger,
                onSecondaryClick = { httpRequester.rejectTask() }
            )
            return
        }

        if (task.reserveStatus == ReserveStatus.RESERVED) {
            settingsStore.savePrileriaId(prileriaId)
            showToast(message = ReserveStrings.WaybillIsOpen, type = NoticeType.INFO)
            navigator.execute(OpenWaybillCommand(prileriaId))
            return
        }

        val status = task.status
        if (status == TaskStatus.EDITING) {
            navigator.execute(EditTaskCommand())
            return
        }

        val isShipment = status == TaskStatus.SHIPMENT
        updateState { it.copy(warehouseAddress = task.warehouseAddress, isShowQrButtonVisible = isShipment) }

        if (task.reserveStatus == ReserveStatus.AT_THE_GATE) {
            launchGateTimer(task.prileriaId)
        }
    }

    private fun showQrLoadFailed() {
        showToast(message = QrStrings.QrCodeLoadFailed, type = NoticeType.CLOSE_FILL)
    }

    private fun launchGateTimer(prileriaId: Long) {
        viewModelScope.launch {
            val timer = httpRequester.getGateTimer(prileriaId)
            updateState { it.copy(gateTimer = timer) }
        }
    }

    private suspend fun fetchAndInvoke(action: suspend (Long) -> Unit) {
        val prileriaId = prileriaRepository.getPrileriaId() ?: 0L

        // Действие выполняется только при известном путевом листе.
        if (prileriaId != 0L) {
            action(prileriaId)
        }
    }

    private suspend fun fetchDurationAndNotify() {
        val prileriaId = prileriaRepository.getPrileriaId()

        if (prileriaId != null) {
            CoroutineScope(lifecycleContext).launch {
                handleGateResult(httpRequester.getReserveState(prileriaId), false)
            }
        }
    }

    private suspend fun startDynamicQr() {
        updateState { it.copy(isQrLoading = true, isQrError = false) }
        executeRequest(
            RequestType.DYNAMIC_QR,
            request = { httpRequester.getDynamicQr() },
            onError = { showQrLoadFailed() },
            onSuccess = { qr -> updateState { it.copy(qrBase64 = qr, isQrLoading = false) } }
        )
    }

    private suspend fun handleReservedState() {
        val isQrShown = state.value.bottomSheet is QrBottomSheet
        updateState { it.copy(bottomSheet = null) }
        fetchAndInvoke { prileriaId ->
            handleGateResult(httpRequester.getReserveState(prileriaId), false)
        }

        // Яркость возвращается, если QR был открыт.
        if (isQrShown) {
            brightnessController.restore()
        }
    }

    private suspend fun handleGateResult(result: ScheduleState?, showSuccessToast: Boolean) {
        when (result) {
            null -> updateState { it.copy(progress = false) }
            is UnknownScheduleState -> updateState { it.copy(progress = false) }
            is SuccessReserved -> {
                updateState { it.copy(gate = result.gate) }
                launchGateTimer(result.prileriaId)
                if (showSuccessToast) {
                    showToast(message = ReserveStrings.GateReserved, type = NoticeType.SUCCESS)
                }
            }
            is EmptyScheduleState -> Unit
        }
    }

    private suspend fun handleGateSubmit() {
        updateState { it.copy(bottomSheet = QrBottomSheet) }
        executeRequest(
            request = { httpRequester.getGateQueue() },
            onSuccess = { queue -> updateState { it.copy(gate = queue.gate) } }
        )
        startDynamicQr()
    }

    override suspend fun onEvent(event: UiAction) {
        when (event) {
            is RefreshClicked -> handleReservedState()
            is ShowQrClicked -> {
                brightnessController.maximize()
                if (isDynamicQrEnabled) {
                    handleGateSubmit()
                } else {
                    fetchAndInvoke { prileriaId ->
                        updateState { it.copy(bottomSheet = QrBottomSheet, prileriaId = prileriaId.toString()) }
                    }
                }
            }
            is ReloadQrClicked -> {
                if (isDynamicQrEnabled) {
                    startDynamicQr()
                } else {
                    fetchAndInvoke { prileriaId ->
                        updateState { it.copy(isQrError = false, prileriaId = prileriaId.toString()) }
                    }
                }
            }
            is ReserveGateClicked -> fetchAndInvoke { prileriaId ->
                handleGateResult(httpRequester.reserveGate(prileriaId), true)
            }
            is BackClicked -> {
                if (state.value.bottomSheet is QrBottomSheet) {
                    brightnessController.restore()
                }
                updateState { it.copy(bottomSheet = null) }
                navigator.execute(BackCommand())
            }
            is OpenRefuelAction -> {
                if (pendingScanState.value?.items?.firstOrNull() != null) {
                    navigator.navigate(RefuelScreen)
                }
            }
            is HideRefuelInfoAction -> updateState { it.copy(needToRefuelInfoViewState = null) }
            else -> Unit
        }
    }

    override suspend fun onStart() {
        if (state.value.bottomSheet is QrBottomSheet) {
            brightnessController.maximize()
        }
        checkPermissions(basketState, permissionChecker)
        fetchDurationAndNotify()
        if (isDynamicQrEnabled) {
            CoroutineScope(lifecycleContext).launch { startDynamicQr() }
        }
        CoroutineScope(lifecycleContext).launch { requestVehicleInfo() }
    }

    override suspend fun onStop() {
        if (state.value.bottomSheet is QrBottomSheet) {
            brightnessController.restore()
        }
    }
}
