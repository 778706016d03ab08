/*
 * A data-class UI action carrying the input string to check.
 */
package app.pin

import app.core.coroutines.UiAction

data class OnClickCheckHandInputCode(val input: String): UiAction
