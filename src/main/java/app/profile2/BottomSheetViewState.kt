/*
 * Bundles a bottom sheet id, its view state and an intent callback.
 */
package app.profile2

import app.core.coroutines.UiAction
import app.core.coroutines.ViewState

data class BottomSheetViewState(
    val id: String,
    val viewState: ViewState,
    val onIntent: (intent: UiAction) -> Unit
)
