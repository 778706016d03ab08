/*
 * UI action carrying the route string to delete from the basket.
 */
package app.basket

import app.core.coroutines.UiAction

data class OnClickDeleteRouteFromBasket(
    val route: String
) : UiAction
