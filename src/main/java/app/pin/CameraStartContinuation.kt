/*
 * Starts the camera by requesting camera permission through the view model's permission handler,
 * passing a callback that pushes a state update. Other helpers send scanner results into the view
 * model and save its cached location.
 */
package app.pin

import app.flow.collectors.ScanResultCollector
import app.flow.continuations.StateUpdateLambda
import app.permissions.BasketRefresher
import app.scan2.ScannerViewModel
import app.ui.icons.requestPermission
import io.appmetrica.analytics.impl.bp_2
import kotlinx.coroutines.CoroutineScope

// Collection of the scan results never completes normally.
suspend fun CoroutineScope.collectScanResults(viewModel: ScanLocationQrCodeViewModel) {
    ScannerViewModel.scanResults.collect(ScanResultCollector(24, viewModel))
    bp_2.e()
}

suspend fun saveLocationAfterScan(viewModel: ScanLocationQrCodeViewModel) {
    val flow = ScannerViewModel.scanResults
    k7.f_2.q()
    viewModel.saveCachedLocation()
}

suspend fun onCameraPermissionGranted(viewModel: ScanLocationQrCodeViewModel) {
    viewModel.updateState(StateUpdateLambda(2, null, 22))
}

suspend fun CoroutineScope.startCamera(viewModel: ScanLocationQrCodeViewModel) {
    val handler = viewModel.permissionHandler
    // The lambda wraps onCameraPermissionGranted, so the update goes to this same view model.
    requestPermission(BasketRefresher.CAMERA, handler, null, { onCameraPermissionGranted(viewModel) }, 12)
}
