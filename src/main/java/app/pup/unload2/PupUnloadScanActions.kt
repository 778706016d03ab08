package app.pup.unload2

import app.core.coroutines.UiAction
import app.evvelin.LockAccess

// What the SC-to-PUP unloading scan's screen sends PupUnloadScanViewModel. Its tab switch
// (OnTabChanged) and its go-further button (OnClickGoFurther) stand beside them.

/** The info button: shows or hides the pick-up point's lock sheet. */
data object InfoClick : UiAction

/** The lock's access was read: a code to show, or the link and Wi-Fi network to open it with. */
data class LockInfoReceived(val lockInfo: LockAccess) : UiAction

/** Scan all: opens the sheet that asks whether to finish the point. */
data object ScanAllClick : UiAction

/** Opens the phone's settings (the Wi-Fi for the lock). */
data object OpenSettingsClick : UiAction

/** The sheet was swiped away. */
data object BottomSheetDismiss : UiAction

/** The sheet's Returns: switches the scan to the return boxes. */
data object BottomSheetReturnsClick : UiAction

/** The sheet's Move on: leaves the point. */
data object BottomSheetMoveClick : UiAction

/** Opens the confirmation dialog (confirm.DismissConfirmDialog closes it). */
data object ShowConfirmDialog : UiAction
