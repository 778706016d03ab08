/*
 * UI action carrying the ready route to remove from the basket.
 */
package app.routes2

import app.courier.model.ReadyRoute
import app.core.coroutines.UiAction

data class OnClickRemoveRouteFromBasket(

    val route: ReadyRoute

) : UiAction
