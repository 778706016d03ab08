/*
 * Action carrying the raw text the user typed, which is stored unformatted in state.
 */
package app.carnumber

import app.core.coroutines.UiAction

data class OnValueChange(val value: String) : UiAction
