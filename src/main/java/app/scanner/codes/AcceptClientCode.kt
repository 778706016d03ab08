/*
 * A UI action that carries a client code string to accept.
 */
package app.scanner.codes

import app.core.coroutines.UiAction

data class AcceptClientCode(val code: String) : UiAction
