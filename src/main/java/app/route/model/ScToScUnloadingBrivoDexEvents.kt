package app.route.model

import app.core.coroutines.UiAction

// The actions of the SC-to-SC unloading queue screen (ScToScUnloadingBrivoDexScreen) that its view
// model handles.

/** The unloading itself opens (the driver is at the gate). */
data object OpenUnloading : UiAction

/** The check-in QR is shown to the sorting centre's scanner. */
data object ShowQrCode : UiAction

/** The check-in QR is hidden. */
data object HideQrCode : UiAction

/** The queue's place and status are asked for again. */
data object RefreshQueue : UiAction
