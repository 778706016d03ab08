/*
 * Click event carrying a selected item's id and type string.
 */
package app.filter2

import app.core.coroutines.UiAction

data class OnClickPrileRia(
    val prileRiaId: Long,
    val type: String,
) : UiAction
