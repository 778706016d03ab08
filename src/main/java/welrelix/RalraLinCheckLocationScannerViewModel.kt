/*
 * Runs a scan screen that confirms arrival at a point. Each scan from the shared scanner flow is
 * checked first. A valid barcode sends an arrival confirmation, and on success the location status
 * is polled until it reports in place, which then fills the view state. While the screen is
 * started, pending-request flows drive a loading flag. UI actions edit the problem sheet state,
 * send a problem, or move on to the next screens. All changes go into the Compose states of one
 * view state object, changed in place.
 */
package welrelix

import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.headers.LazyComponents
import flowutils.collectCombined
import app.instruction.Instruction
import app.claims.ClaimsCategory
import app.instruction.openInstruction
import app.issuetype.ProblemBSViewState
import app.issuetype.CloseProblemBs
import app.issuetype.OpenProblemBs
import app.issuetype.ChangeComment
import app.issuetype.ChangeIssueType
import problem.SendProblem
import report.sendWhenReady
import app.launchmode.Navigator
import app.launchmode.Destination
import app.requests.PendingRequests
import request.RequestType
import app.requests.helpers.confirmArrival
import app.requests.helpers.fetchLocationStatus
import app.requests.helpers.safeRequest
import app.scan2.ScannerViewModel
import app.scanner.feedback.ScannerFeedback
import app.scan3.Shk
import app.scan3.WbgiCode
import app.scan3.LabeledValue
import app.tracking.AnalyticsContext
import app.ralraLin.RalraLinCheckLocationScreen
import app.ralraLin.RalraLinCheckPackagesCount
import app.ralraLin.RalraLinLoadingScreen
import app.tracking.TrackingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RalraLinCheckLocationScannerViewModel(
    private val args: RalraLinCheckLocationScreen,
    private val navigator: Navigator,
    private val repository: LazyComponents
) : BaseViewModel<RalraLinCheckLocationViewState>(
    RalraLinCheckLocationViewState(),
    "RalraLinCheckLocationScannerScreenStateKey"
) {

    /**
     * Scan collection starts at construction in viewModelScope, so scans are handled for the whole
     * life of the view model, not only while the screen is started.
     */
    init {
        viewModelScope.launch {
            ScannerViewModel.scanResults.collect { result -> onScanResult(result) }
        }
        // Publishes this screen's point id and state key as the shared analytics context.
        AnalyticsContext.current.value = AnalyticsContext(args.pointId, "RalraLinCheckLocationScannerScreenStateKey")
    }

    private suspend fun onScanResult(result: LabeledValue) {
        // Anything other than a Shk or WbgiCode gives error feedback, opens the barcode
        // instruction and stops here.
        if (result !is Shk && result !is WbgiCode) {
            ScannerFeedback.error()
            openInstruction(
                instruction = Instruction.ScanWBBarcodeInstruction,
                section = ClaimsCategory.CLAIMS
            )
            return
        }
        val code = result.value.toString()
        // While an arrival request is pending, a repeat scan sends nothing, but success feedback
        // below still plays.
        if (!PendingRequests.isPending(RequestType.REQUEST_ARRIVED)) {
            PendingRequests.markPending(RequestType.REQUEST_ARRIVED) { }
            // An empty onError means a failed confirmation changes no state and starts no polling.
            safeRequest(
                request = { repository.confirmArrival(code) },
                onError = { },
                onSuccess = { pollLocationCheck(code) }
            )
        }
        ScannerFeedback.success()
    }

    private suspend fun pollLocationCheck(code: String?) {
        // The point is read once, so the address shown is the tracking point from when polling
        // began.
        val point = TrackingState.current.value?.point
        var keepPolling = true
        // Ask for the location status every 15 seconds until it is confirmed
        while (keepPolling) {
            fetchLocationStatus(
                repository,
                args.shipmentId,
                onSuccess = { isInPlace: Boolean ->
                    if (isInPlace) {
                        // Clearing the flag ends the loop only after the current delay finishes. A
                        // false result or an error keeps polling.
                        keepPolling = false
                        updateState { state ->
                            state.isGeoChecked.value = true
                            // A null point gives an empty address.
                            state.address.value = point?.toString().orEmpty()
                            state.scanned.value = code.orEmpty()
                        }
                    }
                },
                onError = { }
            )
            // Example: a confirmation on the third request ends the loop about 45 seconds after
            // polling began.
            delay(15000L)
        }
    }

    /**
     * Only the two pending flags set isLoading; tracking updates just re-run the block. For
     * example, arrival pending and problem not pending gives true.
     */
    override suspend fun onStart() {
        // Launched in a new scope on screenJob, the screen's job, rather than in viewModelScope.
        CoroutineScope(screenJob).launch {
            collectCombined(
                TrackingState.current,
                TrackingState.status,
                PendingRequests.pendingFlow(RequestType.REQUEST_ARRIVED),
                PendingRequests.pendingFlow(RequestType.REQUEST_SEND_PROBLEM)
            ) { _, _, arrivedPending: Boolean, problemPending: Boolean ->
                updateState { state -> state.isLoading.value = arrivedPending || problemPending }
            }
        }
    }

    /**
     * ChangeComment and ChangeIssueType copy the open sheet state; while the sheet is closed
     * (null) they leave it null.
     */
    override suspend fun handleEvent(action: UiAction) {
        when (action) {
            is NavigateNextAction -> navigator.replaceStacks(
                arrayOf<Destination>(RalraLinLoadingScreen(args.shipmentId), RalraLinCheckPackagesCount(args.shipmentId, args.pointId)),
                null
            )
            is OpenProblemBs -> updateState { state ->
                state.issueBSViewState.value = ProblemBSViewState(comment = "")
            }
            is CloseProblemBs -> updateState { state ->
                state.issueBSViewState.value = null
            }
            is ChangeComment -> updateState { state ->
                state.issueBSViewState.value = state.issueBSViewState.value?.copy(comment = action.comment)
            }
            is ChangeIssueType -> updateState { state ->
                state.issueBSViewState.value = state.issueBSViewState.value?.copy(problemReason = action.reason)
            }
            is SendProblem -> {
                // Both values are null if the sheet is closed when SendProblem arrives.
                val comment = state.value.issueBSViewState.value?.comment
                val reason = state.value.issueBSViewState.value?.problemReason
                // One callback closes the sheet, the other clears the loading flag.
                sendWhenReady(
                    repository,
                    comment,
                    reason,
                    { updateState { state -> state.issueBSViewState.value = null } },
                    { updateState { state -> state.isLoading.value = false } }
                )
            }
        }
    }

    // The state's fields are Compose states, so a block changes them in place.
    @JvmName("updateInPlace")
    private suspend fun updateState(block: suspend (RalraLinCheckLocationViewState) -> Unit) = block(state.value)
}
