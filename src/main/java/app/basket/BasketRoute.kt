package app.basket

/**
 * Price is nullable, so a route can be shown without a known price.
 */
data class BasketRoute(
    val routeId: String,
    val offices: List<RoutePointItem>,
    val price: String?
)
