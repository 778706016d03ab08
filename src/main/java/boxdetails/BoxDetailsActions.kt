package boxdetails

import app.core.coroutines.UiAction

// What the SC-to-PUP unloading scan (app/pup/unload2 PupUnloadScanViewModel) is sent about a box's details.

/** Shows the details of a scanned box; the view model keeps them with the point's office. */
data class ShowBoxDetails(val details: Any?) : UiAction

/** Hides the box's details. */
data object HideBoxDetails : UiAction
