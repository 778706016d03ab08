/*
 * Defines the two user actions of the supplier balance detail screen: opening and dismissing the
 * route details.
 */
package ru.wb.quatalio.domain.screens.balance.supplierDetail

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class SupplierBalanceDetailViewIntent : ViewIntent() {
    data object OnClickRouteDetails : SupplierBalanceDetailViewIntent()
    data object OnDismissRouteDetails : SupplierBalanceDetailViewIntent()
}
