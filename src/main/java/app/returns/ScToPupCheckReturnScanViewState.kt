/*
 * Holds the state of the return check scan screen; every field has a default, so the view model
 * builds its first state with no arguments. onStart fills routeId and prileriaId from the
 * unloading holder, typing updates inputPinByHand, and a successful code lookup turns
 * isInputCodeScreenState off.
 */
package app.returns

import app.core.coroutines.ViewState
import app.model3.SheetEventMarker

/** State of the check return scan screen. */
data class ScToPupCheckReturnScanViewState(
    val isScreenLoading: Boolean = false,
    val returns: List<Any> = emptyList(),
    val geoErrorType: SheetEventMarker? = null,
    val isInputCodeScreenState: Boolean = false,
    val inputPinByHand: String = "",
    val routeId: String? = null,
    val prileriaId: String? = null,
    val isLoading: Boolean = false
) : ViewState {

    override fun toString(): String {
        // Writes each of the eight properties as name=value in declaration order; a new property
        // stays invisible here until it is added to this string.
        return "ScToPupCheckReturnScanViewState(" +
                "isScreenLoading=$isScreenLoading, " +
                "returns=$returns, " +
                "geoErrorType=$geoErrorType, " +
                "isInputCodeScreenState=$isInputCodeScreenState, " +
                "inputPinByHand=$inputPinByHand, " +
                "routeId=$routeId, " +
                "prileriaId=$prileriaId, " +
                "isLoading=$isLoading" +
                ")"
    }

}
