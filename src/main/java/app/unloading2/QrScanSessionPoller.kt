/*
 * Routes scanner results into the unloading view model and keeps its sync status current by
 * polling. Each method suspends its caller, so the two need separate coroutines to run at once.
 */
package app.unloading2

import app.coroutines.MultiCaseCollector

import kotlinx.coroutines.delay

import app.flow10.SwitchingCollector

import app.scan2.ScannerViewModel

import session.ScanSession

import sync.refreshStatus

class QrScanSessionPoller(private val viewModel: UnloadingScanViewModel) {
    suspend fun collectScans() {
        ScannerViewModel.scanResults.collect(MultiCaseCollector(24, SwitchingCollector(2, viewModel), viewModel))
    }

    // Refreshes the status every 10 seconds while the session is active.
    suspend fun pollStatus() {
        // The flag is checked before each refresh, so a session that ends during the wait gets no
        // further refresh.
        while (ScanSession.isActive) {
            refreshStatus(viewModel.syncStore, viewModel.lazyComponents, viewModel.cashOrderSyncer)
            delay(10000L)
        }
    }
}
