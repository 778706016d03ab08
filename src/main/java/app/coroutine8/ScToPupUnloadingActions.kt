package app.coroutine8

import app.core.coroutines.UiAction
import app.items.DeliveryViewItem

// The controls of the SC-to-PUP unloading list that no file holds (the tabs are ItemSelectedEvent,
// the office dialog's the unloading lists' app.dialogs events, the return QR's ReturnQrScanned):
// a pick-up point's row tapped, the search opened, typed and closed, the EPD and the finish.
data class PupClicked(val item: DeliveryViewItem) : UiAction
object SearchOpened : UiAction
data class SearchChanged(val query: String) : UiAction
object SearchClosed : UiAction
object EpdQrClicked : UiAction
object FinishClicked : UiAction
