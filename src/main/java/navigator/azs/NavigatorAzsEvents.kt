package navigator.azs

import app.core.coroutines.UiAction
import app.model.LatLng2

/** The fuel station map was opened from the navigator. */
object ScreenOpened : UiAction

/** The fuel station map was closed. */
object ScreenClosed : UiAction

/** The card of the selected station was closed. */
object StationCardClosed : UiAction

/** The open sheet (filter, station card or onboarding) was dismissed. */
object SheetDismissed : UiAction

/** The map was tapped outside the stations. */
object MapTapped : UiAction

/** The selected station's route button was pressed: it is put on the route or taken off it. */
object RouteButtonClicked : UiAction

/** The my-location button was pressed: the camera follows the user again. */
object MyLocationClicked : UiAction

/** The legend of the station marks was opened. */
object LegendOpened : UiAction

/** The legend was closed. */
object LegendClosed : UiAction

/** Taking the selected station off the route was asked for. */
object RemoveFromRouteClicked : UiAction

/** The onboarding sheet was gone through. */
object OnboardingCompleted : UiAction

/** The station list was opened. */
object ListOpened : UiAction

/** The station list was closed. */
object ListClosed : UiAction

/** The gas station backend was switched (real or demo data). */
object BackendToggled : UiAction

/** Loading the stations again was asked for after a failure. */
object RetryClicked : UiAction

/** The map camera moved: its zoom, its center and whether a zoom gesture is going on. */
data class CameraMoved(
    val zoom: Double,
    val center: LatLng2,
    val isZooming: Boolean,
) : UiAction
