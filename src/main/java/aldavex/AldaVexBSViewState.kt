/*
 * Immutable view state holding pinCode and an isClient flag, which defaults to false.
 */
package aldavex

import app.core.coroutines.ViewState

data class AldaVexBSViewState(
    val pinCode: String,
    val isClient: Boolean = false
) : ViewState
