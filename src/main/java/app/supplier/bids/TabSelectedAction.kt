package app.supplier.bids

/** A tab of the bids list picked (0 all, 1 in progress, 2 done, 3 rejected); the screen sends it. */
data class TabSelectedAction(val index: Int) : SupplierBalanceBidsViewAction
