package app.qr.events

import app.core.coroutines.UiAction

// The three buttons of the sorting-centre loading's QR screen, as its view model
// (app.gate.qr.ScToScLoadingQrViewModel) reads them.

/** Shows the gate reservation rules. */
data object PrimaryTapEvent : UiAction

/** Asks for the dynamic QR again. */
data object SecondaryTapEvent : UiAction

/** Opens the barcode scan sheet. */
data object TertiaryTapEvent : UiAction
