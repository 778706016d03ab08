/*
 * UI action holding bottom sheet state, an optional id and its suspend handler.
 */
package app.ui.effect

import app.core.coroutines.UiAction
import app.core.coroutines.ViewState

data class ShowBottomSheet(
    val id: String?,
    val viewState: ViewState,
    val onIntent: suspend (UiAction) -> Unit,
) : UiAction
