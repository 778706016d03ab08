package app.ui.catalog

import app.model.catalog.Product

/** A catalog list's handlers (RouteContent kind 8, through ProductAction kinds 0-4). Guess: no file holds it, nor which call is which. */
interface CatalogActions {
    fun onProductClick(product: Product)
    fun onFavoriteClick(product: Product)
    fun onAddToCart(product: Product)
    fun onRemoveFromCart(product: Product)
    fun onSelect(product: Product)
}
