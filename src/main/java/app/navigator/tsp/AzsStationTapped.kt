/*
 * Action carrying the identifier of a station the user tapped.
 */
package app.navigator.tsp

import app.core.coroutines.UiAction

data class AzsStationTapped(val stationId: String) : UiAction
