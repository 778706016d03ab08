/*
 * UI action holding dialog state, an optional id and its suspend handler.
 */
package app.ui.effect

import app.core.coroutines.UiAction
import app.dialog.state.WBDialogViewState

data class ShowDialog(
    val id: String?,
    val viewState: WBDialogViewState,
    val onIntent: suspend (UiAction) -> Unit,
) : UiAction
