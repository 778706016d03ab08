package app.sideeffects

import app.core.coroutines.UiAction

/**
 * Emitted as a one-off UI event carrying the way sheet id and its type (the bid screen's way sheet
 * row sends it to its view model: an action).
 */
data class OnClickPrileRia(
    val prileRiaId: Long,
    val type: String
) : UiAction
