package app.details

import app.courier.model.ReadyRoute

/**
 * The ready route whose details are opened: a routes list sets it just before it opens
 * ReadyRouteDetailScreen, whose view model shows it (the route travels here, not as a navigation
 * argument). Null when none was chosen.
 */
object SelectedRouteHolder {
    @Volatile
    var route: ReadyRoute? = null
}
