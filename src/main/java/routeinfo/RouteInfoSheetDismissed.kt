package routeinfo

import app.core.coroutines.UiAction

/** The route's info sheet was closed. */
data object RouteInfoSheetDismissed : UiAction
