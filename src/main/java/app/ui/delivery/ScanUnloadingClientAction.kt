package app.ui.delivery

import app.scan.unloading.CancelScanRequest
import app.scan.unloading.ReturnToScanRequest
import app.scan.unloading.ScanUnloadingClientViewModel

/**
 * The top bar's actions of the unloading scan at a client (ScanPhotoBlock): kind 2 the back arrow,
 * which cancels the scan and goes back to the client's step (CancelScanRequest, guess); kind 3 the
 * title's action, which opens the point's packages (ReturnToScanRequest, guess). [viewModel] is the
 * screen's, null when the body was drawn without one.
 */
class ScanUnloadingClientAction(@JvmField val viewModel: ScanUnloadingClientViewModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> viewModel?.sendEvent(CancelScanRequest)
            3 -> viewModel?.sendEvent(ReturnToScanRequest)
            else -> throw IllegalStateException("ScanUnloadingClientAction kind $kind stands in no file")
        }
    }
}
