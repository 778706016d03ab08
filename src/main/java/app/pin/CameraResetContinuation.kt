/*
 * Two suspending helpers act on a ScanLocationQrCodeViewModel: one pushes a state update, the
 * other saves its cached location.
 */
package app.pin

import app.flow.continuations.StateUpdateLambda
import app.scan2.ScannerViewModel

suspend fun resetCameraState(viewModel: ScanLocationQrCodeViewModel) {
    viewModel.updateState(StateUpdateLambda(2, null, 25))
}

suspend fun saveLocationAfterCamera(viewModel: ScanLocationQrCodeViewModel) {
    val flow = ScannerViewModel.scanResults
    k7.f_2.q()
    viewModel.saveCachedLocation()
}
