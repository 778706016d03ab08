/*
 * UI action carrying a prileRiaId and type string from a click.
 */
package app.feed

import app.core.coroutines.UiAction

data class OnClickPrileRia(val prileRiaId: Long, val type: String) : UiAction
