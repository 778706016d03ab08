/*
 * UI action reporting the user's new location as a LatLng2.
 */
package navigator.azs

import app.core.coroutines.UiAction
import app.model.LatLng2

data class CurrentLocationChanged(
    val location: LatLng2,
) : UiAction
