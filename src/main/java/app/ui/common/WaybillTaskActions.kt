package app.ui.common

/**
 * What the waybill's task card (app/dispatch8 WaybillScreens.WaybillTaskCard) hands on: the close
 * button. No file held it; only the member the first commit's body calls.
 */
interface WaybillTaskActions {
    fun onCloseClick()
}
