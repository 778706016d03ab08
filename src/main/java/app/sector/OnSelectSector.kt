/*
 * UI action carrying an address and an optional sector, point number and box count.
 */
package app.sector

import app.core.coroutines.UiAction

data class OnSelectSector(
    val sector: Int?,
    val pointNumber: Int?,
    val countBoxes: Int?,
    val address: String
) : UiAction
