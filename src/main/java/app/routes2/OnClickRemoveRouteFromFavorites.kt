/*
 * UI action carrying the ready route to remove from favorites.
 */
package app.routes2

import app.courier.model.ReadyRoute
import app.core.coroutines.UiAction

data class OnClickRemoveRouteFromFavorites(

    val route: ReadyRoute

) : UiAction
