package app.ui.catalog

import app.zentador.Currency

/**
 * A catalog list's state (RouteContent kind 8): the prices' currency, the favourite and cart products'
 * ids and the selected product's key. Guess: no file holds it.
 */
data class CatalogState(
    val currency: Currency,
    val favoriteIds: Set<Long> = emptySet(),
    val cartIds: Set<Long> = emptySet(),
    val selectedKey: String? = null,
)
