package app.pelvelor

import app.core.coroutines.UiAction
import office.OfficeAction

// The bottom sheets of the PUP-to-SC unloading scan (PupToScUnloadingScan keeps the open one,
// its state's bottomSheetDialog: the NPS survey, the office's info): no file of the tree held these
// two actions.

/** Opens the bottom sheet [type]. */
data class PelveLor(val type: OfficeAction) : UiAction

/** Closes it. */
data object HideBs : UiAction
