package app.ui.widgets

import app.model.catalog.Product
import app.ui.catalog.CatalogActions

/**
 * A product card's click (RouteContent kind 8); [kind] picks the handler: 0 opens the product, 1 its
 * favourite mark, 2 adds it to the cart, 3 takes it out, 4 selects it. Guess: which kind is which.
 */
class ProductAction(private val actions: CatalogActions, private val product: Product, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> actions.onProductClick(product)
            1 -> actions.onFavoriteClick(product)
            2 -> actions.onAddToCart(product)
            3 -> actions.onRemoveFromCart(product)
            else -> actions.onSelect(product)
        }
    }
}
