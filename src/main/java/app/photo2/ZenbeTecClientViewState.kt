package app.photo2

import app.core.coroutines.ViewState
import app.permissions.PermissionsFlow

/**
 * Screen state for the return scan flow; it is immutable, so each change produces a new copy.
 */
data class ZenbeTecClientViewState(
    val screenState: PermissionsFlow.Loaded,
    val photos: List<Any>,
    val step: SearchMode,
    val returnName: String,
    val scanTitle: String,
) : ViewState
