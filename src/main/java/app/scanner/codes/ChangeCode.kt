/*
 * A UI action that carries a replacement code string for the screen.
 */
package app.scanner.codes

import app.core.coroutines.UiAction

data class ChangeCode(val code: String) : UiAction
