/*
 * A UiAction that carries the prileRiaId and type of a clicked item.
 */
package app.supplier.balance

import app.core.coroutines.UiAction

data class OnClickPrileRia(val prileRiaId: Long, val type: String) : UiAction
