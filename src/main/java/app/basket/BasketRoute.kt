/*
 * Groups a route identifier with its offices and an optional price.
 */
package app.basket

import app.network.entities2.FullOffice

data class BasketRoute(
    val routeId: String,
    val offices: List<FullOffice>,
    val price: String?
)
