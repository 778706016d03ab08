/*
 * Closed set of user actions on a bids list: choosing a tab by its index or opening a bid by its
 * ropId.
 */
package ru.wb.quatalio.domain.screens.balance.supplierBids

import ru.wb.quatalio.domain.screens.base.ViewIntent

internal sealed class SupplierBalanceBidsViewIntent : ViewIntent() {
    data class OnSelectTab(val tabIndex: Int) : SupplierBalanceBidsViewIntent()
    data class OnClickBid(val ropId: Int) : SupplierBalanceBidsViewIntent()
}
