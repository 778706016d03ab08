/*
 * Backs a cargo-size confirmation screen whose Compose state lives in
 * RalraLinPackagesSizeConfirmViewState. The typed code and the code-entry sheet are held in two
 * StateFlows, and collectors started in onStart copy them into that state, so the screen reflects
 * them only after onStart runs. SendInputValue submits the code through confirmCargoSize while
 * toggling the loading flag. ConfirmIssueCode hands the sheet's code to
 * ButtonActions.sendWhenReady, whose callbacks report analytics and, when ready, navigate on.
 */
package app.upload

import androidx.lifecycle.viewModelScope
import app.actions.ButtonActions
import app.analytics.AppAnalytics
import request.RequestType
import app.codeissue.ChangeIssueCode
import app.codeissue.ConfirmIssueCode
import app.codeissue.DeleteAction
import app.codeissue.EnterCodeIssueBSViewState
import app.data.AppRepository
import app.common.state.StateCache
import app.shipment2.ActionProblemReason
import app.shipment2.Shipment
import app.launchmode.Navigator
import app.request.confirmCargoSize
import app.request.executeRequest
import app.ralraLin.RalraLinPackagesSizeConfirm
import app.shared.AppFlows
import app.shipment.EntrySyncRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import chat.input.ChangeInputValue
import chat.input.ClearInputCodeValue
import chat.input.SendInputValue
import app.favorites.ActionSuspendLambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VerifyCargoSizeScreenViewModel(
    val shipmentParams: RalraLinPackagesSizeConfirm,
    val router: Navigator,
    private val repository: AppRepository,
    private val equipmentViewModel: EntrySyncRepository,
    private val analytics: AppAnalytics,
) : BaseViewModel<RalraLinPackagesSizeConfirmViewState>(
    RalraLinPackagesSizeConfirmViewState(),
    "RalraLinVerifyCargoSizeScreenStateKey",
) {
    val selectedSize = MutableStateFlow<EnterCodeIssueBSViewState?>(null)
    private val verificationCode = MutableStateFlow("")
    private val errorMessage = MutableStateFlow<String?>(null)

    override suspend fun onStart() {
        viewModelScope.launch {
            // A StateFlow collector gets the current value first, so the sheet state is written at
            // once as well as on each change.
            selectedSize.collect { state.value.enterCodeIssueBSViewState.value = it }
        }
        viewModelScope.launch {
            verificationCode.collect { state.value.inputCodeValue.value = it }
        }
    }

    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is ChangeInputValue -> verificationCode.update { action.value }
            is ClearInputCodeValue -> selectedSize.update { EnterCodeIssueBSViewState("", false) }
            is SendInputValue -> submitSize(action.code)
            is ChangeIssueCode -> selectedSize.update { selectedSize.value?.copy(code = action.value) }
            is ConfirmIssueCode -> {
                // Read from the mirrored Compose state rather than selectedSize, so it depends on
                // the collector started in onStart; it is null when no sheet is present.
                val occupiedCode = state.value.enterCodeIssueBSViewState.value?.code
                ButtonActions.sendWhenReady(
                    repository = repository,
                    containerId = occupiedCode,
                    reason = ActionProblemReason.ACTION_PROBLEM_REASON_AUTH_CODE,
                    onReady = { shipment ->
                        analytics.AnaliticSellerInputBoxPutScanVehicle.sendAnalytic(shipment)
                        emitWithDelay(NavAction.GoRalraLinHandOverTruckScreen(shipment))
                    },
                    onNotReady = { shipment ->
                        analytics.AnaliticSellerInputBoxNOTPutScanVehicle.sendAnalytic(shipment)
                    },
                )
            }
            is DeleteAction -> selectedSize.update { null }
        }
    }

    // Re-requests the shipment every 15 seconds until it differs from the given one.
    private suspend fun pollShipment(shipment: Shipment, code: String) {
        var isPolling = true
        while (isPolling) {
            // While a shipment request is already active no new one is sent, but the loop still
            // waits before checking again.
            if (!StateCache.hasActiveState(RequestType.REQUEST_GET_SHIPMENT)) {
                executeRequest(
                    RequestType.REQUEST_GET_SHIPMENT,
                    request = { repository.getShipment(shipmentParams.shipmentId) },
                    onError = { },
                    onSuccess = { updatedShipment -> isPolling = updatedShipment == shipment },
                )
            }
            delay(15000L)
        }
    }

    private suspend fun submitSize(code: String) {
        // Without a current shipment the submit stops here, before the loading flag is set.
        AppFlows.shipment.value ?: return
        // Mutates the holder inside the current state and returns the same object, so Compose sees
        // the change without a new state instance.
        updateState { isLoadingScreen.value = true; this }
        confirmCargoSize(
            repository,
            equipmentViewModel,
            shipmentParams.shipmentId,
            shipmentParams.pointId,
            code,
            onSuccess = {
                updateState { isLoadingScreen.value = false; this }
                // Sent: the seller's loading goes on (ActionSuspendLambda kind 20).
                ActionSuspendLambda.run(this, 20)
            },
            onError = { updateState { isLoadingScreen.value = false; this } },
        )
    }
}
