package app.flow10

import app.core.coroutines.UiAction

// What the office tabs of the PUP-to-SC loading (PupToScLoadingScreen) hand to TabsLoadingViewModel;
// written from its handleEvent (no file held them).

/** Reject the task: asks first. */
internal object OpenRejectDialogEvent : UiAction

/** Scanning complete: asks whether to finish the loading or continue scanning. */
internal object ScanCompleteEvent : UiAction

/** An office's row was clicked: opens its scan (the box scan, or out of hours the point's QR scan). */
internal data class OnClickShipmentToWarehouse(val officeId: Long) : UiAction

/** The pull to refresh started. */
internal object SetSearchMode : UiAction

/** The pull to refresh ended. */
internal object HideLoadingEvent : UiAction

/** The list (0) or the map (any other mode). */
internal data class SetScreenMode(val mode: Int) : UiAction

/** All boxes of the office are loaded. */
internal data class AllLoading(val officeId: Long) : UiAction

/** The search field is shown or hidden. */
internal object ToggleSearchEvent : UiAction

/** The mini warehouse's info of this office is shown (null hides it). */
internal data class OnClickMiniWarehouseInfo(val info: Long?) : UiAction

internal object RefreshEvent : UiAction

/** The error shown is dismissed. */
internal object ResetEvent : UiAction

/** The waybill (TTN) is opened. */
internal object PublishEvent : UiAction

/** The EPD QR documents of the last mile are shown. */
internal object StartLastMileEvent : UiAction
