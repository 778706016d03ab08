/*
 * Holds the selected tab and the prepared list items the bids screen shows.
 */
package app.supplier.bids

import app.core.coroutines.ViewState
import app.model3.ListItem

data class SupplierBalanceBidsViewState(
    val tabIndex: Int,
    val bids: List<ListItem>
) : ViewState
