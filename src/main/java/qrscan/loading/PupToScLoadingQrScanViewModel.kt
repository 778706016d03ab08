package qrscan.loading

import app.arrival.selection.SuspendActionContinuation

import androidx.lifecycle.viewModelScope

import device.PermissionHandler

import app.connectivity.TorchController

import app.auth.DelayedEffect

import flowutils.collectCombined

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.launch

import logging.EventLogger

import app.core.coroutines.BaseViewModel

import app.core.coroutines.UiAction

import app.launchmode.Navigator

import permission.BasketRefresher

import permissionrequest.requestPermission

import app.request3.RequestType

import resources.ResourceProvider

import app.flow10.SwitchingCollector

import app.scan2.ScannerViewModel

import app.common.state.StateCache

import app.offer2.ScanVisibilityLambda

/**
 * Screen model for the loading QR scan; screen state is kept by BaseViewModel under the key
 * "PupToScLoadingQrScanStateKey".
 */
class PupToScLoadingQrScanViewModel(
    private val navigator: Navigator,
    private val eventLogger: EventLogger,
    private val torchController: TorchController,
    private val resourceProvider: ResourceProvider,
    private val permissionHandler: PermissionHandler
) : BaseViewModel<PupToScLoadingQrScanViewState>(initialState = PupToScLoadingQrScanViewState(), "PupToScLoadingQrScanStateKey") {

    /**
     * Starts false, so the screen shows no progress until something sets it.
     */
    private val progressState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // Scan results are collected for the whole life of viewModelScope, not only between
        // onStart and onStop.
        viewModelScope.launch {
            ScannerViewModel.scanResults.collect(SwitchingCollector(1, this@PupToScLoadingQrScanViewModel))
        }
        viewModelScope.launch {
            // The camera permission request is made once, when the model is created, not on each
            // start.
            requestPermission(BasketRefresher.CAMERA, permissionHandler, onGranted = SuspendActionContinuation(this@PupToScLoadingQrScanViewModel, null, 7))
        }
    }

    override suspend fun onStart() {
        // Each onStart launches fresh coroutines in screenJob, so the combined collection below
        // is started again on every start.
        CoroutineScope(screenJob).launch(block = ScanVisibilityLambda(2, null, 6))
        // Combines torch, progress and the cached request state into the screen state.
        CoroutineScope(screenJob).launch {
            collectCombined(torchController.torchStateOut, progressState, StateCache.observe(RequestType.REQUEST_CHECK_PUP_TO_SC), DelayedEffect(this@PupToScLoadingQrScanViewModel, null, 1))
        }
    }

    override suspend fun onStop() {
        // Mirrors the onStart launch with a different case argument.
        CoroutineScope(screenJob).launch(block = ScanVisibilityLambda(2, null, 5))
    }

    override suspend fun handleEvent(event: UiAction) {
        if (event == ToggleFlash) {
            // Flips the torch from its current reported value; other events are ignored.
            torchController.setTorch(!torchController.torchStateOut.value)
        }
    }
}
