package app.fuel2

import androidx.lifecycle.viewModelScope
import app.brightness.BrightnessController
import app.cart.model.SuccessReserved
import app.veltavel.CashOrderSyncer
import clock.ClockProvider
import app.headers.LazyComponents
import app.settings.ConfigKey
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReserveStatus
import app.courier.model.CurrentTaskStatus
import app.courier.model.TaskStatus
import app.ui.common2.UiHelper
import app.driver.request.HttpRequester
import app.zentador.ZentaDorList
import app.launchmode.Navigator
import toggles.ToggleRepository
import app.navigation.screens.ViewWaybillScreen
import app.navigation3.ScToScLoadingStaffScreen
import app.claims.ClaimsCategory
import app.ui6.requestNotificationPermission
import app.player.controller.PlayerController
import app.veltavel.LocationRepository
import app.veltavel.SyncStore
import app.veltavel.RemoteDataSource
import app.prileria.SettingsRepository
import app.fuel3.reserveTender
import app.model3.SuccessResult
import app.checkin.syncTransport
import app.courier.model.DynamicQrModel
import app.input.ResponseMapper
import app.ui.util.AppHelpers
import kotlinx.coroutines.flow.first
import app.request.executeRequest
import app.request2.SyncRepository
import app.request3.RequestType
import settings.SettingsStore
import app.label.ActionType2
import app.label.WaybillStatusEvent
import app.settings.SettingsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ScToScLoadingStaffViewModel(
    private val screen: ScToScLoadingStaffScreen,
    private val navigator: Navigator,
    private val clientHolder: LazyComponents,
    private val syncRepository: SyncRepository,
    private val prileriaRepository: SettingsRepository,
    private val cashOrderSyncer: CashOrderSyncer,
    private val clockProvider: ClockProvider,
    private val taskRepository: RemoteDataSource,
    private val settingsStore: SettingsStore,
    private val toggleRepository: ToggleRepository,
    private val basketState: LoadingDataSource,
    private val permissionChecker: PermissionChecker,
    private val httpRequester: HttpRequester,
    settingsRepository: SettingsHolder,
    tracker: LocationRepository,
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
    private val isScToScEnabled = settingsRepository.current().isScToScQueueEnabled

    /**
     * Включен ли динамичечкий QR.
     * Локальное значение ФФ имеет приоритет над настройками.
     */
    private val isDynamicQrEnabled = settingsStore.getBoolean(
        ConfigKey.SCREEN_TEST_IS_SC_TO_SC_STAFF_DYNAMIC_QR_ENABLED
    ) ?: settingsRepository.current().isScToScStaffDynamicQrEnabled

    init {
        viewModelScope.launch { resolveTimeWindow() }
        viewModelScope.launch { requestVehicleInfo() }
        // Left out: syncRepository.currentTask (a stored task with its waybill and warehouse address) and
        // cashOrderSyncer.refuelInfo (the fuel cards to refuel with) stand in no file. The stored task
        // (RemoteDataSource.observeTask) is a CurrentTask, which handleGateState writes back (a loop), and the
        // polled status (reserve.queue taskStatus) would open the waybill again at each poll.
    }

    private suspend fun resolveTimeWindow() {
        var prileriaId = 0L
        var routeId = 0L
        val screenPrileriaId = screen.prileRiaId
        val screenRouteId = screen.routeId

        // Идентификаторы не переданы в экран - запросим их.
        if (screenPrileriaId != null && screenRouteId != null) {
            prileriaId = screenPrileriaId
            routeId = screenRouteId
        } else {
            // Left out: httpRequester.getRouteIds(), the request of the ids; no file names it.
            updateState { copy(progress = false) }
        }

        // Без путевого листа дальнейшая загрузка не нужна.
        if (prileriaId == 0L) {
            return
        }

        executeRequest(
            request = { syncRepository.pullLatest() },
            onSuccess = { task ->
                // The task's status (GET tender/v1/task/status) carries no waybill id to match with prileriaId.
                handleGateState(task as CurrentTaskStatus)
            }
        )

        updateState { copy(prileriaId = prileriaId.toString(), routeId = routeId.toString()) }
    }

    private suspend fun requestVehicleInfo() {
        executeRequest(
            RequestType.SYNC_TRANSPORT,
            request = { syncRepository.syncTransport() },
            onError = {},
            onSuccess = {}
        )
        // Left out: httpRequester.getVehicleInfo() and its tareCount; no vehicle answer of the tree has one.
    }

    private suspend fun handleGateState(task: CurrentTaskStatus) {
        taskRepository.submitSession(task)

        // Статусы ворот, при которых предлагается встать в очередь.
        val busyStatuses = listOf<ReserveStatus>()
        val reserveStatus = task.reserveStatus

        // Ворота заняты.
        if (busyStatuses.contains(reserveStatus)) {
            // No status is listed (as in ReservationStateLoader), so this never shows; its dialog
            // (showDialog, GateStrings) and the joinQueue request stand in no file: left out.
            /* showDialog(
                GateStrings.GateIsBusyTitle,
                GateStrings.GateIsBusySubtitle,
                ClaimsCategory.GATE_BUSY,
                IconStyle.SECONDARY,
                GateStrings.JoinQueue,
                ButtonStyle.Primary,
                onPrimaryClick = { httpRequester.joinQueue() },
                secondaryButtonText = TaskStrings.RejectTask,
                secondaryButtonStyle = ButtonStyle.SecondaryDanger,
                onSecondaryClick = { httpRequester.rejectTask() }
            ) */
            return
        }

        if (task.reserveStatus == ReserveStatus.RESERVED) {
            UiHelper.postToastMessage(message = WaybillStatusEvent.WaybillIsOpen, icon = ClaimsCategory.INFO)
            navigator.navigate(ViewWaybillScreen(false))
            return
        }

        val status = task.status
        if (status == TaskStatus.EDITING) {
            // Left out: EditTaskCommand stands in no file.
            return
        }

        val isShipment = status == TaskStatus.SHIPMENT
        updateState { copy(isShowQRButtonVisible = isShipment) }

        // Left out: the gate timer at AT_THE_GATE (httpRequester.getGateTimer; no file names its request).
    }

    private fun showQrLoadFailed() {
        UiHelper.postToastMessage(message = ActionType2.QrCodeLoadFailed, icon = ClaimsCategory.CLOSE_FILL)
    }

    private suspend fun fetchAndInvoke(action: suspend (Long) -> Unit) {
        val prileriaId = state.value.prileriaId.toLongOrNull() ?: 0L

        // Действие выполняется только при известном путевом листе.
        if (prileriaId != 0L) {
            action(prileriaId)
        }
    }

    private suspend fun fetchDurationAndNotify() {
        val prileriaId = state.value.prileriaId.toLongOrNull()

        if (prileriaId != null) {
            CoroutineScope(screenJob).launch {
                handleGateResult(httpRequester.getReserveState(prileriaId), false)
            }
        }
    }

    private suspend fun startDynamicQr() {
        updateState { copy(isQrLoading = true, isQrError = false) }
        executeRequest(
            RequestType.DYNAMIC_QR,
            request = { syncRepository.getDynamicQr() },
            onError = { showQrLoadFailed() },
            onSuccess = { answer ->
                // The answer is the seed, period and payload (ResponseMapper kind 27); the code is made from them.
                val qr = AppHelpers.dynamicQrCodes(ResponseMapper(27).invoke(answer) as DynamicQrModel).first()
                updateState { copy(qrBase64 = qr, isQrLoading = false) }
            }
        )
    }

    private suspend fun handleReservedState() {
        val isQrShown = state.value.bottomSheet is QrBottomSheet
        updateState { copy(bottomSheet = null) }
        fetchAndInvoke { prileriaId ->
            handleGateResult(httpRequester.getReserveState(prileriaId), false)
        }

        // Яркость возвращается, если QR был открыт.
        if (isQrShown) {
            brightnessController.restore()
        }
    }

    private suspend fun handleGateResult(result: Any?, showSuccessToast: Boolean) {
        when (result) {
            is SuccessReserved -> {
                updateState { copy(gate = result.gateName.orEmpty()) }
                if (showSuccessToast) {
                    UiHelper.postToastMessage(message = LoadingStaffTexts.GateReserved, icon = ClaimsCategory.SUCCESS)
                }
            }
            else -> updateState { copy(progress = false) }
        }
    }

    private suspend fun handleGateSubmit() {
        updateState { copy(bottomSheet = QrBottomSheet) }
        // Left out: httpRequester.getGateQueue(), the gate of the queue; no file names its request.
        startDynamicQr()
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is RefreshClicked -> handleReservedState()
            is ShowQrClicked -> {
                brightnessController.maximize()
                if (isDynamicQrEnabled) {
                    handleGateSubmit()
                } else {
                    fetchAndInvoke { prileriaId ->
                        updateState { copy(bottomSheet = QrBottomSheet, prileriaId = prileriaId.toString()) }
                    }
                }
            }
            is ReloadQrClicked -> {
                if (isDynamicQrEnabled) {
                    startDynamicQr()
                } else {
                    fetchAndInvoke { prileriaId ->
                        updateState { copy(isQrError = false, prileriaId = prileriaId.toString()) }
                    }
                }
            }
            is ReserveGateClicked -> fetchAndInvoke { prileriaId ->
                handleGateResult((syncRepository.reserveTender(prileriaId) as? SuccessResult)?.value, true)
            }
            is BackClicked -> {
                if (state.value.bottomSheet is QrBottomSheet) {
                    brightnessController.restore()
                }
                updateState { copy(bottomSheet = null) }
                navigator.popBackStack()
            }
            // Left out: OpenRefuelAction (RefuelScreen) and HideRefuelInfoAction stand in no file.
            else -> Unit
        }
    }

    override suspend fun onStart() {
        if (state.value.bottomSheet is QrBottomSheet) {
            brightnessController.maximize()
        }
        requestNotificationPermission(basketState, permissionChecker)
        fetchDurationAndNotify()
        if (isDynamicQrEnabled) {
            CoroutineScope(screenJob).launch { startDynamicQr() }
        }
        CoroutineScope(screenJob).launch { requestVehicleInfo() }
    }

    override suspend fun onStop() {
        if (state.value.bottomSheet is QrBottomSheet) {
            brightnessController.restore()
        }
    }
}
