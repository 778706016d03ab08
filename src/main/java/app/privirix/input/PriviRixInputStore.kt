/*
 * Holds the hand-entered tare code for the input screen and turns a submission into a tare defect
 * request. Typed text is stored in byHandCode. A submit or scan result reads it back and parses it
 * as a tare id. Ids already saved for the shipment are rejected; otherwise requestTareDefect runs
 * with showScanError as its failure callback. readyFlow goes true for two seconds on start, on a
 * parse failure and on that callback.
 */
package app.privirix.input

import app.locale.TareMessage
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.ui.common2.UiHelper
import app.courier.data.DownloadRepository
import app.claims.ClaimsCategory
import app.brirenia.LazyStateHolder
import app.launchmode.Navigator
import app.navigation3.PriviRixInputScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import privirix.PriviRixInputViewState as PriviRixInputState

class PriviRixInputStore(
    val repository: PriviRixInputScreen,
    private val navigator: Navigator,
    private val scanService: DownloadRepository,
    private val analytics: LazyStateHolder
) : BaseViewModel<PriviRixInputState>(
    initialState = PriviRixInputState(),
    stateKey = "PriviRixInputScreenStateKey"
) {
    private val readyFlow = MutableStateFlow(false)

    override suspend fun onStart() {
        // Launched in a new scope built on screenJob, so onStart returns without waiting out the
        // two-second delay.
        CoroutineScope(screenJob).launch { showScanError() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is HandInputChange -> updateState { copy(byHandCode = event.value) }
            is ScanCodeSubmitted,
            is ScanResultReceived -> processScanInput()
            is BackPressed -> navigator.popBackStack()
        }
    }

    private suspend fun processScanInput() {
        val code = state.value.byHandCode
        // An empty code does nothing, not even the error pulse.
        if (code.isEmpty()) return

        // Text that is not a number or is outside the Long range, for example "12a", gives null
        // here.
        val tareId = code.toLongOrNull()
        if (tareId == null) {
            showScanError()
            return
        }

        // Checks every saved entry for the shipment; any entry with the same tare id counts as a
        // repeat scan.
        val duplicate = scanService.getAll(repository.shipmentId).any { it.tareId == tareId }

        if (duplicate) {
            UiHelper.postNotification(
                message = TareMessage.ScanDouble,
                category = ClaimsCategory.CLAIMS
            )
            return
        }

        requestTareDefect(
            scanService,
            analytics,
            repository.shipmentId,
            tareId,
            { },
            ::showScanError
        )
    }

    private suspend fun showScanError() {
        readyFlow.emit(true)
        delay(timeMillis = 2_000)
        readyFlow.emit(false)
    }
}
