package routecardevents

import app.core.coroutines.UiAction

/** The route's card was closed. */
data object RouteCardDismissed : UiAction
