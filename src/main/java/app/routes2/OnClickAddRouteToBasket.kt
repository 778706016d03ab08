/*
 * UI action carrying a ready route to add to the basket and its list position.
 */
package app.routes2

import app.courier.model.ReadyRoute
import app.core.coroutines.UiAction

data class OnClickAddRouteToBasket(

    val route: ReadyRoute,

    val position: Int

) : UiAction
