package app.checkin

import app.core.coroutines.UiAction
import warehouses.WarehouseDelivery

// The screen events of the staff driver's SC-to-SC unloading, as ScToScUnloadingStaffViewModel
// handles them (fields from its reads); no file held them.

/** Pull to refresh: the task, the arrival, the transport request and the EPD QR again. */
object OnRefreshEvent : UiAction

/** An office of the list was tapped: its completion mark toggles. */
data class OnSelectWarehouseEvent(val id: WarehouseDelivery) : UiAction

/** The waybill (TTN) button: opens the waybill of the stored delivery. */
object OnDownloadTTNEvent : UiAction

/** The finish button: closes the unloading once every office is checked in at. */
object ScToScUnloadingCloseEvent : UiAction

/** The PDF viewer was closed. */
object DismissDialogEvent : UiAction

/** The navigation button: opens the navigator to the unloading's offices. */
object NavigatorEffectEvent : UiAction

/** The QR sheet changed: scanning is allowed again for a QR sheet. */
object ScToScUnloadingStaffChangeQrCodeEvent : UiAction

/** The EPD button: shows the EPD documents or the wait notice. */
object ShowEpdWarningEvent : UiAction

/** The waybill (TTN) download of the stored delivery; no built screen sends it (its TTN button sends OnDownloadTTNEvent). */
data class DownloadTTNViewModelEvent(val deliveryId: Int) : UiAction
