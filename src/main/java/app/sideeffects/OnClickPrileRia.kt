package app.sideeffects

import app.core.coroutines.UiEvent

/**
 * Emitted as a one-off UI event carrying the way sheet id and its type.
 */
data class OnClickPrileRia(
    val prileRiaId: Long,
    val type: String
) : UiEvent
