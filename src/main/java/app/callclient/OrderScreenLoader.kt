/*
 * Loads the call-client screen in one of four modes chosen by an integer. Mode 0 keeps collecting
 * the offline state, and collectLatest cancels an unfinished aldaVexSuspend when a newer value
 * arrives. Mode 1 requests a driver call, syncs the summary and restarts the call-status job. Mode
 * 2 syncs and reports the current connection. Any other value refreshes the shipment whenever
 * request results or the summary emit.
 */
package app.callclient

import androidx.lifecycle.viewModelScope
import app.request3.RequestType
import app.requests.RequestResults
import app.summary.syncSummary
import app.support.collectResults
import app.ui.common2.UiHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun CallClientViewModel.loadOrderScreen(mode: Int) {
    when (mode) {
        0 -> {
            connectivity.offlineState.collectLatest { offline ->
                aldaVexSuspend(offline)
            }
        }
        1 -> {
            UiHelper.postInfoMessage("AldaVexBS")
            handleEvent(CallClientEvent.CallDriver)
            syncSummary(summaryRepository, orderRepository, {}, { _ -> })
            // Restart the call job after the summary has been synced
            callJob?.cancel()
            callJob = viewModelScope.launch { trackCallStatus() }
        }
        2 -> {
            syncSummary(summaryRepository, orderRepository, {}, { _ -> })
            val isOffline = connectivity.isOffline()
            handleEvent(CallClientEvent.UpdateConnection(isOffline))
        }
        else -> {
            collectResults(
                RequestResults.flowFor(RequestType.GET_SHIPMENT),
                summaryRepository.summaryFlow(),
            ) { refreshShipment() }
        }
    }
}
