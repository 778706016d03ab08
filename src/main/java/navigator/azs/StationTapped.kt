/*
 * UI action that carries the id of a tapped station.
 */
package navigator.azs

import app.core.coroutines.UiAction

data class StationTapped(val stationId: String) : UiAction
