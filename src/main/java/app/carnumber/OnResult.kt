/*
 * Action carrying the final formatted, uppercased plate text out as a result.
 */
package app.carnumber

import app.core.coroutines.UiAction

data class OnResult(val numberPlate: String) : UiAction
