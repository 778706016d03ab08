/*
 * Holds one screen's state: progress flag, route and shipment ids, boxes, scanned items, timer
 * values and titles, sector offices and an optional dynamic QR sheet state.
 */
package app.emit

import app.boxitem.BoxItemState
import app.core.coroutines.ViewState
import app.qr.state.DynamicQrBSViewState

data class ScToPupLoadingScanViewState(
    val progress: Boolean,
    val route: String,
    val shipmentId: String,
    val boxes: List<BoxItemState>,
    val scannerTitle: String,
    val items: List<LoadingScanItem>,
    val leftTimeTimer: Long,
    val fullTimeTimer: Long?,
    val timerProgress: Boolean,
    val timerTitle: String,
    val sectorOffices: List<String?> = emptyList(),
    val dynamicQrBSViewState: DynamicQrBSViewState?
) : ViewState {
    /**
     * Builds a blank state carrying only the given items, with empty strings and lists, zero left
     * time and no full time or QR sheet.
     */
    constructor(
        items: List<LoadingScanItem> = emptyList(),
    ) : this(
        progress = false,
        route = "",
        shipmentId = "",
        boxes = emptyList(),
        scannerTitle = "",
        items = items,
        leftTimeTimer = 0L,
        fullTimeTimer = null,
        timerProgress = false,
        timerTitle = "",
        dynamicQrBSViewState = null
    )
}
