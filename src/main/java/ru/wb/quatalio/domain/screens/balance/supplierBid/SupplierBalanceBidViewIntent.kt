/*
 * Closed set of user actions for one bid screen: a data-free support request and a click carrying
 * prileRiaId and type.
 */
package ru.wb.quatalio.domain.screens.balance.supplierBid

import ru.wb.quatalio.domain.screens.base.ViewIntent

internal sealed class SupplierBalanceBidViewIntent : ViewIntent() {
    data object OnClickWriteToSupport : SupplierBalanceBidViewIntent()

    data class OnClickPrileRia(
        val prileRiaId: Long,
        val type: String
    ) : SupplierBalanceBidViewIntent()
}
