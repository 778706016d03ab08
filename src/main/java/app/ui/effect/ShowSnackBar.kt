/*
 * UI action for a snack bar: optional id, view state, optional TimeoutLevel, and the suspend
 * handler for its actions.
 */
package app.ui.effect

import app.core.coroutines.UiAction
import app.coroutines3.TimeoutLevel
import app.dialog.state.WBSnackBarViewState

data class ShowSnackBar(
    val id: String?,
    val viewState: WBSnackBarViewState,
    val time: TimeoutLevel?,
    val onIntent: suspend (UiAction) -> Unit,
) : UiAction
