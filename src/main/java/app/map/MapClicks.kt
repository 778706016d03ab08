package app.map

import app.core.coroutines.UiAction

/** The map's my-location button. */
object MyLocationClick : UiAction

/** The map's compass. */
object CompassClick : UiAction

/** The map's button that fits every marker in view. */
object ShowAllMarkersClick : UiAction

/** Turns the map back to north up (sent on a compass click). */
object ResetMapRotation : UiAction
