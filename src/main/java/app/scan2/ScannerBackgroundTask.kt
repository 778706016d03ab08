/*
 * Runs suspend loops that wire a ScannerViewModel's flows together. Code events from the feature
 * flags and from ScannerEvents are emitted into the model's codeFlow, whose values go to
 * scannerHandler, and torch state is mirrored into enableFlashlightFlow. The collecting methods
 * suspend until their source flows end, so each needs its own coroutine.
 */
package app.scan2

import app.flowutils.collectCombined
import app.scanner.ScannerEvents
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll

class ScannerBackgroundTask(private val viewModel: ScannerViewModel) {

    suspend fun collectScanResults() {
        // collectLatest cancels an unfinished setTorch call when a newer result arrives.
        ScannerViewModel.scanResults
            .observe()
            .collectLatest(::onScanResult)
    }

    // The torch is switched off once the value drops to zero
    private suspend fun onScanResult(result: Int) {
        if (result == 0) {
            viewModel.flashController.setTorch(torch = false)
        }
    }

    suspend fun mapCodeFlow() {
        viewModel.codeFlow
            .emitAll(viewModel.featureFlags.codeEvents)
    }

    suspend fun mapScannerCodeFlow() {
        viewModel.codeFlow
            .emitAll(ScannerEvents.codes)
    }

    suspend fun forwardCodeFlow() {
        viewModel.codeFlow
            .collect(viewModel.scannerHandler)
    }

    suspend fun emitTorchState() {
        // The flashlight flag is ignored in the lambda; only the torch state reaches
        // enableFlashlightFlow.
        collectCombined(
            viewModel.flashController.torchStateOut,
            viewModel.featureFlags.flashlightEnabled
        ) { torchOn, _ -> viewModel.enableFlashlightFlow.shoutOut(torchOn) }
    }

    // Briefly switches the torch off and back on while the flashlight is enabled
    suspend fun pulseTorch() {
        val flashController = viewModel.flashController

        if (viewModel.state.value.enableFlashlight) {
            flashController.setTorch(torch = false)
            // The torch stays off for 700 ms before it is turned on again.
            delay(700)
            flashController.setTorch(torch = true)
        }
    }
}
