package app.profile2

import app.core.coroutines.UiAction
import app.dialog.state.WBSnackBarViewState as SnackBarContent

/**
 * The id is the key used to dismiss this snackbar.
 */
data class SnackBarViewState(
    val id: String,
    val viewState: SnackBarContent,
    val onIntent: (UiAction) -> Unit,
)
