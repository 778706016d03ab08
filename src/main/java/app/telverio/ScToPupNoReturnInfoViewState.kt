/*
 * Holds immutable screen state. The view model replaces it through copy, and the defaults give an
 * empty, non-loading start.
 */
package app.telverio

import app.core.coroutines.ViewState
import app.model3.SheetEventMarker

data class ScToPupNoReturnInfoViewState(
    val geoErrorType: SheetEventMarker? = null,
    val isInputCodeScreenState: Boolean = false,
    val inputPinByHand: String = "",
    val routeId: String? = null,
    val prileriaId: String? = null,
    val isLoading: Boolean = false
) : ViewState
