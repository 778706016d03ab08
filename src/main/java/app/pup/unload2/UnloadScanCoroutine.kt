package app.pup.unload2

import app.cargo2.ResponseParser
import app.coroutines.MultiCaseCollector
import app.connectivity.WifiConnector
import app.errors.ErrorTask
import app.load.LoadTask
import app.logging.Log2
import app.results.ResultTask
import app.scan2.ScannerViewModel
import app.session.UnloadScanState
import app.tax.util.AppUtils
import app.tax.util.ReturnBoxUtils
import kotlinx.coroutines.delay

suspend fun PupUnloadScanViewModel.loadReturnTare() {
    val result = prileriaRepository.findByOffice(office.id)
    val prileriaId = result?.id
    // A null from findByOffice passes a null prileria id into the inner collector rather than
    // stopping the load.
    ScannerViewModel.mainRunner.execute(MultiCaseCollector(29, MultiCaseCollector(28, this, prileriaId), this))
}

suspend fun PupUnloadScanViewModel.startReturnFlow() {
    ResponseParser.execute(
        request = LoadTask(this, null, 13),
        onError = ErrorTask(2, null, 9),
        onSuccess = ResultTask(this, null, 21),
    )
}

suspend fun PupUnloadScanViewModel.disconnectWifi() {
    try {
        // The 3-second delay runs before disconnecting; a failure here or in disconnect is only
        // logged.
        delay(3000L)
        (wifiConnector as WifiConnector).disconnect()
    } catch (e: Exception) {
        Log2.log(6, "WiFi disconnect error: ${e.message}", null, null)
    }
}

// Refreshes the return boxes every 10 seconds while polling is on.
suspend fun PupUnloadScanViewModel.pollReturnBoxes() {
    // Polling is checked once per pass, so a loop can run one more refresh after the flag is
    // cleared.
    while (UnloadScanState.isPolling) {
        ReturnBoxUtils.refreshReturnBoxes(unloadRepository, cashOrderSyncer, syncRepository, lazyComponents, returnState, connectivityState)
        delay(10000L)
    }
}

// Refreshes the unload boxes every 10 seconds while polling is on.
suspend fun PupUnloadScanViewModel.pollUnloadBoxes() {
    // Both poll loops share the UnloadScanState.isPolling flag, so clearing it stops both.
    while (UnloadScanState.isPolling) {
        AppUtils.refreshUnloadBoxes(unloadRepository, lazyComponents, cashOrderSyncer)
        delay(10000L)
    }
}

suspend fun PupUnloadScanViewModel.awaitAndNavigateBack() {
    processScan()
}
