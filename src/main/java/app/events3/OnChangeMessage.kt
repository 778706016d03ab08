/*
 * UI action carrying an edited message and a rating held as text.
 */
package app.events3

import app.core.coroutines.UiAction

data class OnChangeMessage(val message: String, val rating: String) : UiAction
