/*
 * Product list state with an optional sum and a click ActionMapper that defaults to null.
 */
package app.model3

import app.map4.ActionMapper

data class Detail(
    val id: Long,
    val sum: Double?,
    val type: String,
    val extraInfo: SheetMarker,
    val onClickPrileRia: ActionMapper? = null,
) : ProductListState
