/*
 * UI action carrying the ready route to add to favorites.
 */
package app.routes2

import app.courier.model.ReadyRoute
import app.core.coroutines.UiAction

data class OnClickAddRouteToFavorites(

    val route: ReadyRoute

) : UiAction
