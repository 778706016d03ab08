package app.model.catalog

/**
 * A product of a catalog list (RouteContent kind 8): its id (favourites and the cart hold ids), its key
 * (the selection holds a key), its name and its price. Guess: no file holds it.
 */
data class Product(val id: Long, val key: String, val name: String, val price: Double)
