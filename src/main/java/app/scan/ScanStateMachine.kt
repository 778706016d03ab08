package app.scan

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.navigation3.ScToScUnloadingScreen
import app.veltavel.CashOrderSyncer
import app.common.state.StateCache
import app.connectivity.PermissionChecker
import app.connectivity.TorchController
import app.headers.LazyComponents
import app.headers.checkInScanQr
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.navigation3.UnloadingCheckInScreen
import permissions.PermissionType
import app.permissions.request.requestPermissionWithAction
import app.request3.RequestType
import app.scan2.CameraScanEvent
import app.scan2.ScannerViewModel
import app.offer2.ScanVisibilityLambda
import app.scan2.RequestCameraPermission
import app.scan2.TorchClick
import settings.SettingsStore
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.ui.common2.UiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScanStateMachine(
    val stateHandle: UnloadingCheckInScreen,
    val repository: Navigator,
    val dispatcherProvider: CashOrderSyncer,
    val navigator: LazyComponents,
    val analytics: TorchController,
    val ticketMapper: SettingsStore,
    val ioDispatcher: PermissionChecker,
) : BaseViewModel<UnloadingCheckViewState>(
    UnloadingCheckViewState(false, false, false),
    stateKey = "ScToScUnloadingCheckInScreenStateKey",
) {
    /**
     * Permission is asked for once per view model, in viewModelScope, rather than on every start.
     */
    init {
        viewModelScope.launch { CheckInCoroutine(0, this@ScanStateMachine).run() }
    }

    /**
     * Runs in screenJob on every start, apart from the one-time permission request made in init.
     */
    override suspend fun onStart() {
        CoroutineScope(screenJob).launch { CheckInCoroutine(1, this@ScanStateMachine).run() }
        // The scanner's codes while the screen is shown, taken as the camera's (its scanned text): the
        // office's QR texts no box rule takes, so raw scanning while shown, off once the screen is covered or left.
        CoroutineScope(screenJob).launch { ScannerViewModel.scanResults.collect { handleEvent(CameraScanEvent(it.displayName)) } }
        ScanVisibilityLambda(6)(null)
    }

    override suspend fun onStop() {
        ScanVisibilityLambda(5)(null)
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is CameraScanEvent -> resolveDeliveryCheckIn(event.scan)

            is RequestCameraPermission ->
                requestPermissionWithAction(PermissionType.CAMERA, ioDispatcher) {
                    // Here the dispatch uses variant 1, unlike the variant 0 used by the init
                    // path.
                    CameraDispatchCoroutine(1, this@ScanStateMachine).run()
                }

            is TorchClick -> analytics.setTorch(!state.value.isFlash)
            else -> Unit
        }
    }

    suspend fun resolveDeliveryCheckIn(barcode: String) {
        // Skip while a check-in request is already active.
        if (StateCache.hasActiveState(RequestType.REQUEST_DELIVERY_CHECK_IN)) return

        // Null when the offices are missing or no office matches stateHandle.officeId. The
        // check-in names the office by its consignment note (ttn_id of the request).
        val basket = dispatcherProvider.fetchState()?.offices
            ?.firstOrNull { it.officeId == stateHandle.officeId }?.ttnId

        val saved = dispatcherProvider.fetchTimestamp()
        // Without a stored delivery (its id is the waybill's), the barcode is dropped and no request is sent.
        if (saved == null || basket == null) return

        ResponseParser.execute(
            RequestType.REQUEST_DELIVERY_CHECK_IN,
            // The R8 bodies CheckInRequestTask kind 13, CoroutineTask kind 6 (the error as the program's
            // message) and SuccessHandler kind 27, which no file holds, as lambdas: checked in, the
            // driver is back on the unloading, whose check-ins are asked again on its start.
            { navigator.checkInScanQr(saved, basket, barcode) },
            { error -> UiHelper.postNotification(error.getTitle() ?: "", error.url, error.getPosition(), error.getStatus() ?: "") },
            { repository.navigate(ScToScUnloadingScreen, LaunchMode.DETECT) },
        )
    }
}
