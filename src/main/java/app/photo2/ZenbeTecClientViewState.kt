/*
 * Immutable view state holding a screen state, untyped photo items, a step value and two title
 * strings.
 */
package app.photo2

import app.core.coroutines.ViewState
import app.error2.ScreenState

data class ZenbeTecClientViewState(
    val screenState: ScreenState,
    val photos: List<Any>,
    val step: SearchMode,
    val returnName: String,
    val scanTitle: String,
) : ViewState
