package app.map.model

import app.core.coroutines.UiAction

/** A point found by the search was tapped: it becomes the selected point. */
data class SelectPupFromSearch(val pupPoint: MapPoint) : UiAction
