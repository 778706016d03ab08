/*
 * UI action confirming a station's removal from the route, with coordinates.
 */
package navigator.azs

import app.core.coroutines.UiAction

data class ConfirmRemoveFromRoute(
    val stationId: String,
    val latitude: Double,
    val longitude: Double,
) : UiAction
