package app.ui.effect

import app.core.coroutines.UiAction
import app.dialog.state.WBDialogViewState as DialogViewState

/**
 * Action that opens a dialog; onIntent receives actions raised from it.
 */
data class ShowDialog(
    val id: String?,
    val viewState: DialogViewState,
    val onIntent: suspend (UiAction) -> Unit,
) : UiAction
