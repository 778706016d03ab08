package app.supplier.bids

import app.core.coroutines.UiAction

/** What the bids list sends its view model: a bid's row opens the bid (by its ROP id). */
sealed interface SupplierBalanceBidsViewAction : UiAction {
    data class OpenBid(val ropId: Int) : SupplierBalanceBidsViewAction
}
