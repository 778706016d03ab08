/*
 * collectScanResults collects the scanner's scan results with a ForwardingCollector built on this
 * screen. closeUnloading combines the tare store, the pup-to-sc unloading observation, resultFlow
 * and the cached unloading-close request state, and collects them with UnloadingCoroutine.
 */
package app.pager.sync

import app.common.state.StateCache
import app.favorites.ForwardingCollector
import app.flow.Flows
import app.flow2.UnloadingCoroutine
import app.model.TransferType
import app.request3.RequestType
import app.scan2.ScannerViewModel

// Top-level CPS proxies for PupToScUnloadingScan.

internal suspend fun PupToScUnloadingScan.collectScanResults() {
    ScannerViewModel.scanResults.collect(ForwardingCollector(2, this))
}

internal suspend fun PupToScUnloadingScan.closeUnloading() {
    Flows.combineAndCollect(
        tareStore.observe(),
        unloadingUseCase.observe(
            TransferType.PupToScUnloading,
            scanConfig.unloadingTarget
        ),
        resultFlow,
        StateCache.getOrCreateFlow(RequestType.UNLOADING_CLOSE),
        UnloadingCoroutine(this, null, 1)
    )
}
