package app.qr

import app.core.coroutines.UiAction

// The dynamic QR sheet of the SC-to-PUP loading, as its view model (app.booking.state
// PupLoadingScreenViewModel) reads them.

/** The sheet is shown: its QR code is loaded (once). */
data object OnQrDialogShown : UiAction

/** The sheet is closed. */
data object OnQrDialogDismiss : UiAction

/** Load the sheet's QR code again (the SC-to-PUP loading scan, app.emit.ScanLoadingViewModel). */
data object LoadDynamicQr : UiAction
