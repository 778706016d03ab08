package qrscan.loading

import app.arrival.selection.SuspendActionContinuation

import androidx.lifecycle.viewModelScope

import app.connectivity.PermissionChecker

import app.connectivity.TorchController

import app.auth.DelayedEffect

import flowutils.collectCombined

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.launch

import app.brirenia.LazyStateHolder

import app.core.coroutines.BaseViewModel

import app.core.coroutines.UiAction

import app.launchmode.LaunchMode
import app.launchmode.Navigator

import permissions.PermissionType

import app.permissions.request.requestPermissionWithAction

import app.request3.RequestType

import app.navigation3.PupToScLoadingQrScanScreen

import app.flow10.SwitchingCollector

import app.scan2.ScannerViewModel
import app.brirenia.ClientGatewayEndpoints
import app.brirenia.callEnvelope
import app.clientgateway.entities.CheckQrPupToScRequest
import app.clientgateway.entities.CheckQrPupToScResponse
import app.clientgateway.entities.SupplyTypeMapper
import app.driver.model.PupCheckStatus
import app.model3.ErrorInfo
import app.navigation3.PupToScLoadingScanScreen
import app.network.entities2.DataResponse

import app.common.state.StateCache

import app.offer2.ScanVisibilityLambda

/**
 * Screen model for the loading QR scan; screen state is kept by BaseViewModel under the key
 * "PupToScLoadingQrScanStateKey".
 */
class PupToScLoadingQrScanViewModel(
    private val arguments: PupToScLoadingQrScanScreen,
    private val navigator: Navigator,
    private val stateHolderLazy: LazyStateHolder,
    private val torchController: TorchController,
    private val permissionChecker: PermissionChecker
) : BaseViewModel<PupToScLoadingQrScanViewState>(initialState = PupToScLoadingQrScanViewState(), "PupToScLoadingQrScanStateKey") {

    /**
     * Starts false, so the screen shows no progress until something sets it.
     */
    val scanEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // The camera permission request is made once, when the model is created, not on each
            // start.
            requestPermissionWithAction(PermissionType.CAMERA, permissionChecker) { SuspendActionContinuation(this@PupToScLoadingQrScanViewModel, 7)() }
        }
    }

    override suspend fun onStart() {
        // Each onStart launches fresh coroutines in screenJob, so the combined collection below
        // is started again on every start.
        CoroutineScope(screenJob).launch { ScanVisibilityLambda(6)(null) }
        // The scanner's codes are checked while the screen is shown, not while the box scan covers it.
        CoroutineScope(screenJob).launch { ScannerViewModel.scanResults.collect(SwitchingCollector(1, this@PupToScLoadingQrScanViewModel)) }
        // Combines torch, progress and the cached request state into the screen state.
        CoroutineScope(screenJob).launch {
            collectCombined(torchController.torchStateOut, scanEnabled, StateCache.observe(RequestType.REQUEST_CHECK_PUP_TO_SC), DelayedEffect(this@PupToScLoadingQrScanViewModel, null, 1))
        }
    }

    override suspend fun onStop() {
        // Mirrors the onStart launch with a different case argument.
        CoroutineScope(screenJob).launch { ScanVisibilityLambda(5)(null) }
    }

    override suspend fun handleEvent(event: UiAction) {
        if (event == ToggleFlash) {
            // Flips the torch from its current reported value; other events are ignored.
            torchController.setTorch(!torchController.torchStateOut.value)
        }
    }

    /**
     * Checks the scanned pick-up point QR [barcode] with the client gateway
     * (ClientGatewayEndpoints.CheckQRCode, POST client-gateway/api/v1/handshake/checkQRPvzToSc, the
     * office of this screen and the code): the Failure of the request, or its answer as the
     * DataResponse SupplyTypeMapper.SUPPLY_TYPE_8 reads.
     */
    suspend fun checkPupToSc(barcode: String): Any? {
        val config = stateHolderLazy.state
        val answer = config.callEnvelope(ClientGatewayEndpoints.CheckQRCode, config.getCommonBaseUrl(), CheckQrPupToScRequest(arguments.officeId.toString(), barcode), CheckQrPupToScRequest.serializer(), CheckQrPupToScResponse.serializer())
        return answer as? ErrorInfo ?: DataResponse(true, answer as CheckQrPupToScResponse?)
    }

    /**
     * A valid QR opens the box scan of the loading at this office in the QR scan's place (its
     * Complete leads back to the points); any other answer leaves the scanner open.
     */
    suspend fun onCheckResult(response: Any?) {
        if (SupplyTypeMapper.SUPPLY_TYPE_8.invoke(response) == PupCheckStatus.CHECK_QR_PUP_TO_SC_VALID) {
            navigator.navigate(PupToScLoadingScanScreen(arguments.count, arguments.warehouseId, arguments.officeId), LaunchMode.REPLACE)
        }
    }
}
