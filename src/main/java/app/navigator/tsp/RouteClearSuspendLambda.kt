/*
 * Extension helpers that reset route fields in the view model's state.
 */
package app.navigator.tsp

private suspend fun NavigatorViewModel.clearRoute() {
    // Also drops the stored order and the auto-routing flag.
    updateState { copy(routeEndAddress = null, routeGeometry = emptyList(), routeError = null, autoRouteFirstAzs = false, routeDurationMin = null, routeOrder = emptyList()) }
}

private suspend fun NavigatorViewModel.clearRouteError() {
    updateState { copy(routeError = null) }
}
