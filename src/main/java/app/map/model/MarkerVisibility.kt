package app.map.model

import app.core.coroutines.UiAction
import app.core.coroutines.UiEvent

/** Show the map's markers (the ready route details send it; the view model answers MarkerSetShown). */
object ShowMarkers : UiAction

/** Hide the map's markers (answered by MarkerSetHidden). */
object HideMarkers : UiAction

/** The map shows its markers. */
object MarkerSetShown : UiEvent

/** The map hides its markers. */
object MarkerSetHidden : UiEvent
