package app.pin

import app.core.coroutines.UiAction

// The location QR screen's actions that ScanLocationQrCodeViewModel.handleEvent handles and no
// file of the tree held; each is what its branch there does.

/** A code was scanned: check it as the point's location QR. */
data class OnChangeQrCodeNumber(val qrCode: String) : UiAction

/** Turn the torch on or off. */
data object OnTorchClick : UiAction

/** Close the error of the last check. */
data object OnDismissError : UiAction
