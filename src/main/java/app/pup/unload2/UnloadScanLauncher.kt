package app.pup.unload2

import app.cart.model.ReturnBoxKind
import app.model.BoxModel

/**
 * Submits the return request for the given box.
 *
 * @param request The box to submit
 * @param kind The kind of return box
 * @param value The scanned value; not used
 */
suspend fun PupUnloadScanViewModel.launchReturn(request: BoxModel, kind: ReturnBoxKind, value: String) {
    // The scanned value is dropped; only the request and kind reach submitReturnRequest.
    submitReturnRequest(request, kind)
}
