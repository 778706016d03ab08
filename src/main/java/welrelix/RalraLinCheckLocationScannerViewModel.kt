package welrelix

import androidx.lifecycle.viewModelScope
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction as ViewAction
import app.headers.LazyComponents as CheckLocationRepository
import flowutils.collectCombined as combineAndCollect
import app.instruction.Instruction
import app.claims.ClaimsCategory as InstructionSection
import app.instruction.openInstruction
import app.issuetype.ProblemBSViewState as IssueBSViewState
import app.issuetype.CloseProblemBs as IssueBottomSheetClosed
import app.issuetype.OpenProblemBs as IssueBottomSheetOpened
import app.issuetype.ChangeComment as IssueCommentChanged
import app.issuetype.ChangeIssueType as IssueReasonSelected
import problem.SendProblem as IssueSubmitted
import report.sendWhenReady as sendIssue
import app.launchmode.Navigator
import app.launchmode.Destination as Route
import app.requests.PendingRequests
import request.RequestType
import app.requests.helpers.confirmArrival
import app.requests.helpers.fetchLocationStatus
import app.requests.helpers.safeRequest
import app.scan2.ScannerViewModel as ScannerEvents
import app.scanner.feedback.ScannerFeedback
import app.scan3.Shk as BarcodeScanResult
import app.scan3.WbgiCode as QrCodeScanResult
import app.scan3.LabeledValue as ScanResult
import app.tracking.AnalyticsContext as CurrentScreen
import app.tracking.AnalyticsContext as ScreenEntry
import app.ralraLin.RalraLinCheckLocationScreen as RalraLinCheckLocationArgs
import app.ralraLin.RalraLinCheckPackagesCount as RalraLinResultRoute
import app.ralraLin.RalraLinLoadingScreen as RalraLinRoute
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
            ScannerEvents.scanResults.collect { result -> onScanResult(result) }
        }
        CurrentScreen.current.value = ScreenEntry(args.pointId, "RalraLinCheckLocationScannerScreenStateKey")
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
                args.shipmentId,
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
        // Launched in a new scope on screenJob, the screen's job, rather than in viewModelScope.
        CoroutineScope(screenJob).launch {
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

    override suspend fun handleEvent(action: ViewAction) {
        when (action) {
            is NavigateNextAction -> navigator.replaceStacks(
                arrayOf<Route>(RalraLinRoute(args.shipmentId), RalraLinResultRoute(args.shipmentId, args.pointId)),
                null
            )
            is IssueBottomSheetOpened -> updateState { state ->
                state.issueBSViewState.value = IssueBSViewState(comment = "")
            }
            is IssueBottomSheetClosed -> updateState { state ->
                state.issueBSViewState.value = null
            }
            is IssueCommentChanged -> updateState { state ->
                state.issueBSViewState.value = state.issueBSViewState.value?.copy(comment = action.comment)
            }
            is IssueReasonSelected -> updateState { state ->
                state.issueBSViewState.value = state.issueBSViewState.value?.copy(problemReason = action.reason)
            }
            is IssueSubmitted -> {
                // Comment and reason are read from the current state at submit time and may be
                // null if the sheet was never opened.
                val comment = state.value.issueBSViewState.value?.comment
                val reason = state.value.issueBSViewState.value?.problemReason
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

    // The state's fields are Compose states, so a block changes them in place.
    @JvmName("updateInPlace")
    private suspend fun updateState(block: suspend (RalraLinCheckLocationViewState) -> Unit) = block(state.value)
}
