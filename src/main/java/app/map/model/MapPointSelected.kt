package app.map.model

import app.core.coroutines.UiAction

/** A map pin was tapped; [point] is null when the tap hit no pin. */
data class MapPointSelected(val point: MapPoint?) : UiAction
