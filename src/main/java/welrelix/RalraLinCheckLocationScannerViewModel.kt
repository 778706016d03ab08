package welrelix

import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import app.core.coroutines.ViewAction
import app.data.CheckLocationRepository
import app.flows.combineAndCollect
import app.instruction.Instruction
import app.instruction.InstructionSection
import app.instruction.openInstruction
import app.issue.IssueBSViewState
import app.issue.IssueBottomSheetClosed
import app.issue.IssueBottomSheetOpened
import app.issue.IssueCommentChanged
import app.issue.IssueReasonSelected
import app.issue.IssueSubmitted
import app.issue.sendIssue
import app.launchmode.Navigator
import app.navigation.Route
import app.requests.PendingRequests
import request.RequestType
import app.requests.helpers.fetchLocationStatus
import app.requests.helpers.safeRequest
import app.scanner.ScannerEvents
import app.scanner.feedback.ScannerFeedback
import app.scanner.result.BarcodeScanResult
import app.scanner.result.QrCodeScanResult
import app.scanner.result.ScanResult
import app.screens.CurrentScreen
import app.screens.ScreenEntry
import app.ralralin.routes.RalraLinCheckLocationArgs
import app.ralralin.routes.RalraLinResultRoute
import app.ralralin.routes.RalraLinRoute
import app.tracking.TrackingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RalraLinCheckLocationScannerViewModel(
    private val args: RalraLinCheckLocationArgs,
    private val navigator: Navigator,
    private val repository: CheckLocationRepository
) : BaseViewModel<RalraLinCheckLocationViewState>(
    RalraLinCheckLocationViewState(),
    "RalraLinCheckLocationScannerScreenStateKey"
) {

    /**
     * Scan results are collected for the whole life of the view model scope, including before
     * onStart runs.
     */
    init {
        viewModelScope.launch {
            ScannerEvents.results.collect { result -> onScanResult(result) }
        }
        CurrentScreen.entry.value = ScreenEntry(args.title, "RalraLinCheckLocationScannerScreenStateKey")
    }

    private suspend fun onScanResult(result: ScanResult) {
        // Only barcode and QR results are accepted; anything else gives error feedback and opens
        // the scanning instruction.
        if (result !is BarcodeScanResult && result !is QrCodeScanResult) {
            ScannerFeedback.error()
            openInstruction(
                instruction = Instruction.ScanWBBarcodeInstruction,
                section = InstructionSection.CLAIMS
            )
            return
        }
        val code = result.value.toString()
        // The pending flag keeps repeated scans from sending a second arrival request while one is
        // in flight.
        if (!PendingRequests.isPending(RequestType.REQUEST_ARRIVED)) {
            PendingRequests.markPending(RequestType.REQUEST_ARRIVED) { }
            safeRequest(
                request = { repository.confirmArrival(code) },
                onError = { },
                onSuccess = { pollLocationCheck(code) }
            )
        }
        // Success feedback fires for every accepted scan, even when the request was skipped
        // because one was already pending.
        ScannerFeedback.success()
    }

    /**
     * Runs inside the onSuccess of the arrival request and does not return until the location is
     * confirmed, waiting 15 seconds after each attempt, including the last one.
     */
    private suspend fun pollLocationCheck(code: String?) {
        // The point is read once before the loop, so the address shown is where tracking stood
        // when polling began.
        val point = TrackingState.current.value?.point
        var keepPolling = true
        // Ask for the location status every 15 seconds until it is confirmed
        while (keepPolling) {
            fetchLocationStatus(
                repository,
                args.id,
                onSuccess = { isInPlace: Boolean ->
                    if (isInPlace) {
                        // Errors leave the flag set, so failures are simply retried on the next
                        // round.
                        keepPolling = false
                        updateState { state ->
                            state.isGeoChecked.value = true
                            state.address.value = point?.toString().orEmpty()
                            state.scanned.value = code.orEmpty()
                        }
                    }
                },
                onError = { }
            )
            delay(15000L)
        }
    }

    override suspend fun onStart() {
        // Launched in a new scope on workContext rather than in viewModelScope, so it is not
        // cancelled with the view model.
        CoroutineScope(workContext).launch {
            combineAndCollect(
                TrackingState.current,
                TrackingState.status,
                PendingRequests.pendingFlow(RequestType.REQUEST_ARRIVED),
                PendingRequests.pendingFlow(RequestType.REQUEST_SEND_PROBLEM)
            ) { _, _, arrivedPending: Boolean, problemPending: Boolean ->
                updateState { state -> state.isLoading.value = arrivedPending || problemPending }
            }
        }
    }

    override suspend fun onAction(action: ViewAction) {
        when (action) {
            is NavigateNextAction -> navigator.navigate(
                arrayOf<Route>(RalraLinRoute(args.id), RalraLinResultRoute(args.id, args.title)),
                null
            )
            is IssueBottomSheetOpened -> updateState { state ->
                state.issueBSViewState.value = IssueBSViewState(reason = null, comment = "")
            }
            is IssueBottomSheetClosed -> updateState { state ->
                state.issueBSViewState.value = null
            }
            is IssueCommentChanged -> updateState { state ->
                state.issueBSViewState.value = state.issueBSViewState.value?.copy(comment = action.comment)
            }
            is IssueReasonSelected -> updateState { state ->
                state.issueBSViewState.value = state.issueBSViewState.value?.copy(reason = action.reason)
            }
            is IssueSubmitted -> {
                // Comment and reason are read from the current state at submit time and may be
                // null if the sheet was never opened.
                val comment = stateFlow.value.issueBSViewState.value?.comment
                val reason = stateFlow.value.issueBSViewState.value?.reason
                sendIssue(
                    repository,
                    comment,
                    reason,
                    { updateState { state -> state.issueBSViewState.value = null } },
                    { updateState { state -> state.isLoading.value = false } }
                )
            }
        }
    }
}
