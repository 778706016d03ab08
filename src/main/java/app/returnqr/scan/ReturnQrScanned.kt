package app.returnqr.scan

import app.core.coroutines.UiAction

/** The return QR of the delivery was scanned. */
object ReturnQrScanned : UiAction
