package app.navigator.tsp

import app.core.coroutines.UiAction
import app.model.LatLng2

/**
 * What the navigator screen sends its view model (NavigatorViewModel.handleEvent).
 */
sealed interface NavigatorEvent : UiAction {
    /** The route was changed on the map. */
    data class OnRouteChanged(val basePoints: List<BasePoint>) : NavigatorEvent

    /** The route is taken for navigation: it is kept and the screen goes back. */
    data class OnNavigationClicked(val basePoints: List<BasePoint>) : NavigatorEvent

    data object OnClearClicked : NavigatorEvent

    /** A fuel station was tapped on the map. */
    data class OnAzsStationTapped(val stationId: String) : NavigatorEvent

    /** The line of the built route changed. */
    data class OnRouteGeometryChanged(val geometry: ArrayList<LatLng2>) : NavigatorEvent

    /** A fuel station was put on the route for the given transport profile. */
    data class OnAzsRouteChanged(
        val stationId: String,
        val profile: String,
        val basePoints: List<BasePoint>,
    ) : NavigatorEvent

    data object OnStartNavigationClicked : NavigatorEvent

    data object OnAzsMapExpandClicked : NavigatorEvent

    data object OnAzsAnalyticsClicked : NavigatorEvent

    data object OnCoverageClicked : NavigatorEvent

    /** The route is opened in the browser. */
    data object OnOpenBrowserClicked : NavigatorEvent

    /** The points of the route were edited in the list. */
    data class OnRoutePointsChanged(val basePoints: List<BasePoint>) : NavigatorEvent

    data object OnBackClicked : NavigatorEvent
}
