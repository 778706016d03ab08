package app.telverio

import app.core.coroutines.UiAction

/** The no-returns screen's "scan the point's QR" button. */
data object OnScanQrCodeClick : UiAction

/** The no-returns screen's "support" link under the pin code. */
data object OnCodeSupportClick : UiAction
