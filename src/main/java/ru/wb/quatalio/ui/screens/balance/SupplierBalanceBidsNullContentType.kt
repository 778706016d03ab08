/*
 * A content type function that gives every balance item the same null type.
 */
package ru.wb.quatalio.ui.screens.balance

import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem

private object SupplierBalanceBidsNullContentType : (BalanceItem) -> Nothing? {
    override fun invoke(item: BalanceItem): Nothing? = null
}
