package app.unloading2

import app.checkout.model.DeliveryInfo
import app.model.BoxModel
import app.scan2.ScannerViewModel
import app.veltavel.SyncStore
import app.safecall.runCatchingSuspend

// Names UnloadingScanViewModel calls that no file held.

/** Runs [block]; a failure other than a cancellation is dropped, so the screen's job goes on. */
internal suspend fun runCatchingCommonsNonCancellable(block: suspend () -> Unit) =
    runCatchingSuspend(block, {}, {})

// Waiting: no file says what request sends an unloaded box with the delivery (only the view
// model's loadBoxDetails, which nothing calls, calls it); it sends nothing.
internal suspend fun SyncStore.sendUnloadedBox(box: BoxModel, note: DeliveryInfo) {
}

/** Set by the scan when it opens; nothing reads it, so nothing is kept (it reads as that value). */
var ScannerViewModel.Companion.scanEnabled: Boolean
    get() = true
    set(value) {}
