package app.pin

import app.pagerefresh.ResumableLambda
import kotlinx.coroutines.delay

// A negative result is applied only after a short pause.
suspend fun dispatchDelayedUpdate(
    viewModel: ScanLocationQrCodeViewModel,
    isSuccess: Boolean,
    value: Int
) {
    // Success updates state at once; failure waits 500 ms first.
    if (!isSuccess) {
        delay(500L)
    }
    // Both paths end in exactly one update carrying value and isSuccess.
    viewModel.updateState(ResumableLambda(value, null, isSuccess))
}
