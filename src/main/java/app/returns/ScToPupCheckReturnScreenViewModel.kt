/*
 * Takes return codes from two sources, the shared scanner results and the code typed by hand, and
 * checks each one with lookupToken against the current unloading info. A successful check replaces
 * the navigation stacks with the main tab and the unloading scan screen.
 * DeliveryUnloadingInfoHolder.state is shared with the other unloading screens. While it is null,
 * lookups, the location scan and the unloading navigation do nothing.
 */
package app.returns

import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.request.executeRequest
import app.pin.OnChangePinNumberByHand
import app.pin.OnClickCheckHandInputCode
import app.launchmode.Navigator
import app.launchmode.Destination
import app.cart.model.TaskType
import pincode.OnEnterPinCodeClick
import app.navigation3.ScToPupUnloadingScanScreen
import app.navigation3.ScToPupUnloadingScreen
import app.navigation.tabs.TabsScreen
import app.tabs.MainTab
import app.request2.SyncRepository
import app.scan2.ScannerViewModel
import app.scan3.LabeledValue
import app.navigation3.ScanLocationQrCodeScreen
import delivery.CurrentDeliveryInfo
import app.screensession.ScreenSession
import app.session.DeliveryUnloadingInfoHolder
import kotlinx.coroutines.launch

/**
 * View model of the return check screen at the pick-up point.
 */
class ScToPupCheckReturnScreenViewModel(
    private val router: Navigator,
    private val returnScanner: SyncRepository
) : BaseViewModel<ScToPupCheckReturnScanViewState>(
    ScToPupCheckReturnScanViewState(),
    "ScToPupCheckReturnScreenStateKey",
) {

    init {
        viewModelScope.launch {
            // Treats the displayName of every scanned value as a return code. collect keeps this
            // coroutine running for the whole life of the view model.
            ScannerViewModel.scanResults.collect(::handleScanResult)
        }
        // The safe-call chain gives a null session id when the holder is empty. The session key
        // matches this screen's state key.
        DeliveryUnloadingInfoHolder.screenSession.value = ScreenSession(
            DeliveryUnloadingInfoHolder.state.value?.unloadingInfo?.unloadingId?.toString(),
            "ScToPupCheckReturnScreenStateKey"
        )
    }

    /**
     * Does nothing when the holder is empty; routeId stays null when absent, while prileriaId is
     * always converted to a string.
     */
    override suspend fun onStart() {
        DeliveryUnloadingInfoHolder.state.value?.let { info ->
            updateState {
                copy(routeId = info.routeId?.toString(), prileriaId = info.prileriaId.toString())
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        // This when has no else branch, so any event not listed is ignored.
        when (event) {
            is OnClickCheckHandInputCode -> requestReturnByCode(
                event.input
            )

            is OnChangePinNumberByHand -> updateState { copy(inputPinByHand = event.qrNumber) }

            is OnEnterPinCodeClick -> updateState { copy(isInputCodeScreenState = true) }

            is ScToPupCheckReturnScreenUiAction.ScanLocation -> {
                // Opens the unloading screen only while the holder has unloading info.
                DeliveryUnloadingInfoHolder.state.value?.let { info ->
                    router.navigate(
                        ScToPupUnloadingScreen
                    )
                }
            }

            is ScToPupCheckReturnScreenUiAction.NavigateBack -> CurrentDeliveryInfo.currentDelivery.value?.let { router.navigate(
                ScanLocationQrCodeScreen(
                    it.selectedItem, it.prileRiaId, it.isAvia, it.routeId
                )
            ) }
        }
    }

    private fun handleScanResult(result: LabeledValue) {
        viewModelScope.launch {
            // Each scan gets its own coroutine, so the collector is not blocked by a running
            // request. Two quick scans can run two lookups at the same time.
            requestReturnByCode(result.displayName)
        }
    }

    /** Replaces the navigation chain with the task list and the unloading scan screen. */
    private fun navigateToUnloadingScan() {
        DeliveryUnloadingInfoHolder.state.value?.let { info ->
            val unloadingInfo = info.unloadingInfo
            // The tabs root comes first, so going back from the scan screen lands on the main tab
            // and not on this check screen.
            router.replaceStacks(
                arrayOf<Destination>(
                    TabsScreen(MainTab),
                    ScToPupUnloadingScanScreen(
                        unloadingInfo.unloadingId,
                        info.prileriaId,
                        info.routeId,
                        unloadingInfo.officeId,
                        info.isCompleted,
                        unloadingInfo.isPup,
                        unloadingInfo.officeCategory,
                        unloadingInfo.boxCount
                    )
                ),
                null
            )
        }
    }

    suspend fun requestReturnByCode(code: String) {
        // An empty code, for example "", returns without sending a request.
        if (code.isNotEmpty()) {
            // Passes the holder's info with the code, so the lookup is tied to the current
            // unloading. On error only isLoading is reset, and the input mode stays open.
            DeliveryUnloadingInfoHolder.state.value?.let { info ->
                executeRequest(
                    request = { returnScanner.lookupToken(code, info) },
                    onSuccess = {
                        updateState { copy(isInputCodeScreenState = false) }
                        navigateToUnloadingScan()
                    },
                    onError = { updateState { copy(isLoading = false) } }
                )
            }
        }
    }
}
