package app.pin

import app.core.coroutines.ViewState
import app.qrcheck.QrCheckError

/**
 * The location QR screen's state (ScanLocationQrCodeViewModel): whether the camera may be used,
 * whether the torch is on (switched in place by the torch button), the last check's error, the
 * code typed by hand and whether a check is running.
 */
data class ShipmentViewModel(
    val isCameraGranted: Boolean,
    var isTorchOn: Boolean,
    val error: QrCheckError?,
    val code: String,
    val isProgress: Boolean,
) : ViewState
