/*
 * Carries the single list action: tapping an entry, passing its id and type on for navigation.
 */
package ru.wb.quatalio.domain.screens.balance.supplierDetails

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class SupplierBalanceDetailsViewIntent : ViewIntent() {
    data class OnClickPrileRia(val prileRiaId: Long, val type: String) : SupplierBalanceDetailsViewIntent()
}
