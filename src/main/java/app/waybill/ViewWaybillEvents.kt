package app.waybill

import app.core.coroutines.UiAction

/** The waybill screen's Refresh: the current waybill is loaded again at once. */
object RefreshWaybill : UiAction

/** The waybill screen's back arrow. */
object BackClicked : UiAction
