package app.photo2

import app.delivery6.ScanResultKind
import app.messages.ActionKind

// Mode 0 reports the photo as not uploaded, mode 1 fetches the scan document.
class ReportNotUploadedCoroutine(
    private val viewModel: ZenbeTecClientViewModel,
    private val mode: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (mode) {
            // Every mode other than 0 fetches the scan document.
            0 -> viewModel.emitWithDelay(ShowMessage(ActionKind.PhotoNotUploaded, ScanResultKind.IMAGE))
            else -> viewModel.fetchScanState()
        }
    }
}
