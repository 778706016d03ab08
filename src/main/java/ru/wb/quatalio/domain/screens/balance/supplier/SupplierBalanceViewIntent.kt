/*
 * Defines the closed set of user actions on the supplier balance screen; the objects carry no
 * data, while the two data classes carry the ids a handler needs to act on one item.
 */
package ru.wb.quatalio.domain.screens.balance.supplier

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class SupplierBalanceViewIntent : ViewIntent() {
    data object OnDismissBankInfoEmptyDialog : SupplierBalanceViewIntent()
    data object OnClickRegistrationOrCheckVerification : SupplierBalanceViewIntent()
    data object OnClickUpdateBalance : SupplierBalanceViewIntent()
    data object OnClickBankInfoEdit : SupplierBalanceViewIntent()
    data object OnClickPaymentWithdraw : SupplierBalanceViewIntent()
    data object OnClickShowAllWaySheets : SupplierBalanceViewIntent()
    data object OnClickShowAllBids : SupplierBalanceViewIntent()
    data class OnClickBid(val ropId: Int) : SupplierBalanceViewIntent()
    /**
     * Carries both a Long id and a type string, so a handler gets both values with the click.
     */
    data class OnClickPrileRia(val prileRiaId: Long, val type: String) : SupplierBalanceViewIntent()
}
