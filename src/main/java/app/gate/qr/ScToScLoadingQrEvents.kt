package app.gate.qr

import app.core.coroutines.UiAction

// What the sorting-centre loading's QR screen sends its view model besides its gestures and
// buttons (the names its view model reads).

/** The gate is busy: shows the gate-busy dialog. */
data object ConnectLambda : UiAction
