/*
 * One queued snackbar: its id, WBSnackBarViewState content and an action callback.
 */
package app.profile2

import app.core.coroutines.UiAction
import app.dialog.state.WBSnackBarViewState

data class SnackBarViewState(
    val id: String,
    val viewState: WBSnackBarViewState,
    val onIntent: (UiAction) -> Unit,
)
