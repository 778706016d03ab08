package app.scan

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.veltavel.CashOrderSyncer
import app.common.state.StateCache
import app.connectivity.PermissionChecker
import app.connectivity.TorchController
import app.handlers.SuccessHandler
import app.headers.LazyComponents
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.navigation3.UnloadingCheckInScreen
import app.permissions.model.PermissionType
import app.permissions.requestPermission
import app.request3.RequestType
import app.requests.CheckInRequestTask
import app.scan2.BarcodeResolved
import app.scan2.CameraPermissionEvent
import app.scan2.ToggleFlashEvent
import settings.SettingsStore
import app.launchmode.Navigator
import app.unloading.CoroutineTask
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
) : BaseViewModel<UnloadingCheckViewState, Any>(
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
     * Runs in jobContext on every start, apart from the one-time permission request made in init.
     */
    override suspend fun onStart() {
        CoroutineScope(jobContext).launch { CheckInCoroutine(1, this@ScanStateMachine).run() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is BarcodeResolved -> resolveDeliveryCheckIn(event.barcode)

            is CameraPermissionEvent ->
                requestPermission(PermissionType.CAMERA, ioDispatcher, null, {
                    // Here the dispatch uses variant 1, unlike the variant 0 used by the init
                    // path.
                    CameraDispatchCoroutine(1, this@ScanStateMachine).run()
                })

            is ToggleFlashEvent -> analytics.setTorch(!state.value.isFlash)
            else -> Unit
        }
    }

    suspend fun resolveDeliveryCheckIn(barcode: String) {
        // Skip while a check-in request is already active.
        if (StateCache.isActive(RequestType.REQUEST_DELIVERY_CHECK_IN)) return

        // first throws if no office matches stateHandle.officeId. Null comes only from missing
        // offices or a missing longitude.
        val basket = dispatcherProvider.fetchState()?.offices
            ?.first { it.officeId == stateHandle.officeId }?.longitude

        val saved = dispatcherProvider.fetchTimestamp()
        // Without a saved timestamp or a longitude, the barcode is dropped and no request is sent.
        if (saved == null || basket == null) return

        ResponseParser.execute(
            RequestType.REQUEST_DELIVERY_CHECK_IN,
            CheckInRequestTask(this, saved, basket, barcode, null, 13),
            CoroutineTask(2, null, 6),
            SuccessHandler(this, null, 27),
        )
    }
}
