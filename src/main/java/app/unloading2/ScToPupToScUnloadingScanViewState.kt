/*
 * Holds everything the unloading scan screen shows: the scanned return boxes and tares, how each
 * list is displayed, header text and an optional bottom-sheet state; the view model replaces it
 * through copy.
 */
package app.unloading2

import app.core.coroutines.ViewState
import app.items.DisplayMode
import app.model.Country
import app.pelvelor.ReturnTaresBSViewState

data class ScToPupToScUnloadingScanViewState(
    val countryOfWork: Country?,
    val scannerTitle: String,
    val routeId: String?,
    val prileriaId: String?,
    val warehouseAddress: String,
    val returnBoxes: List<String>,
    val returnTares: List<String>,
    val returnBoxesListState: DisplayMode,
    val returnTaresListState: DisplayMode,
    val returnTaresBS: ReturnTaresBSViewState?,
) : ViewState {

    /**
     * Builds the starting state from the prileria id alone, with empty lists and strings and null
     * country, route and bottom sheet; UnloadingScanViewModel passes its screen's prileRiaId as
     * text here.
     */
    constructor(
        prileriaId: String,
        returnBoxesListState: DisplayMode = DisplayMode.DISPLAY,
        returnTaresListState: DisplayMode = DisplayMode.DISPLAY,
    ) : this(
        countryOfWork = null,
        scannerTitle = "",
        routeId = null,
        prileriaId = prileriaId,
        warehouseAddress = "",
        returnBoxes = emptyList(),
        returnTares = emptyList(),
        returnBoxesListState = returnBoxesListState,
        returnTaresListState = returnTaresListState,
        returnTaresBS = null,
    )
}
