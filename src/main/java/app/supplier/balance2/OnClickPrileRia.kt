/*
 * A UI action carrying a prileRiaId and a type string for the clicked entry.
 */
package app.supplier.balance2

import app.core.coroutines.UiAction

data class OnClickPrileRia(val prileRiaId: Long, val type: String) : UiAction
