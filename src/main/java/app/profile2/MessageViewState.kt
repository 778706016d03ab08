/*
 * Bundles the three message lists that AppMessageViewModel publishes as one view state.
 */
package app.profile2

import app.core.coroutines.ViewState

data class MessageViewState(
    val snackBars: List<BottomSheetViewState>,
    val bottomSheets: List<DialogViewState>,
    val dialogs: List<SnackBarViewState>,
) : ViewState
