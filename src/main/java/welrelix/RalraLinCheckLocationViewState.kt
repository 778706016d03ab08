/*
 * Holds the check-location screen state as Compose MutableState fields, so the view model changes
 * values in place and the UI recomposes without a new state object.
 */
package welrelix

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.coroutines.ViewState
import app.issuetype.ProblemBSViewState

/**
 * copy reuses the same MutableState holders, so a change made through one copy also shows in the
 * other.
 */
data class RalraLinCheckLocationViewState(
    val isGeoChecked: MutableState<Boolean> = mutableStateOf(false),
    val address: MutableState<String> = mutableStateOf(""),
    val isLoading: MutableState<Boolean> = mutableStateOf(false),
    val scanned: MutableState<String> = mutableStateOf(""),
    val issueBSViewState: MutableState<ProblemBSViewState?> = mutableStateOf(null)
) : ViewState {
    // Hint shown while nothing has been scanned yet
    private val scannedOrHint: String = scanned.value.ifEmpty { "WB-GI-******" }
}
