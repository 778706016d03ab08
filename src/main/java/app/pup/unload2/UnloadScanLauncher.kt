package app.pup.unload2

import app.cart.model.ReturnBoxKind
import app.scan3.LabeledValue

/**
 * Submits the return request for the given box.
 *
 * @param request The labeled value to submit
 * @param kind The kind of return box
 * @param value The scanned value; not used
 */
suspend fun PupUnloadScanViewModel.launchReturn(request: LabeledValue, kind: ReturnBoxKind, value: String) {
    // The scanned value is dropped; only the request and kind reach submitReturnRequest.
    submitReturnRequest(request, kind)
}
