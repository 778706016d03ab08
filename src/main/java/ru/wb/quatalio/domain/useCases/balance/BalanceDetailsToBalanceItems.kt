/*
 * Turns balance details into list rows, appending them to the caller's list. Before each item it
 * adds a date header if the item's open date differs from the last header's date. Otherwise it
 * adds an item divider. It then adds one detail row with the id, the formatted sum, the localized
 * type title and a state.
 */
package ru.wb.quatalio.domain.useCases.balance

import kotlinx.datetime.LocalDate
import ru.wb.quatalio.domain.entities.model.BalanceDetail
import ru.wb.quatalio.domain.entities.model.PrileRiaType
import ru.wb.quatalio.domain.res.WBStringTaskType
import ru.wb.quatalio.domain.screens.balance.entities.BalanceItem
import ru.wb.quatalio.domain.screens.balance.entities.SupplierBalanceDetailState
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.formatDateDivider
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.utils.asMoney

fun BaseViewModel<*>.prepareBalanceDetailsToBalanceItems(
    items: MutableList<BalanceItem>,
    details: List<BalanceDetail>
) {
    var oldDate: LocalDate? = null
    details.forEach {
        val date = it.prileRiaOpenDt
        // Grouping only compares an item with the date last stored, so details must already be
        // ordered by date for each date to get a single header.
        if (oldDate == null || oldDate != date?.date) {
            oldDate = date?.date
            // A null open date stores null and adds no row, so the next item again takes this
            // branch and gets no ItemDivider.
            date?.let { instant -> items.add(BalanceItem.DateDivider(formatDateDivider(instant))) }
        } else {
            items.add(BalanceItem.ItemDivider)
        }
        val id = it.prileRiaId
        val sum = it.sumPrice.asMoney()
        val type = string(
            when (it.prileRiaType) {
                PrileRiaType.FROM_WAREHOUSE -> WBStringTaskType.FromWarehouseTitle()
                PrileRiaType.TO_WAREHOUSE -> WBStringTaskType.ToWarehouseTitle()
                PrileRiaType.WAREHOUSE_TO_WAREHOUSE -> WBStringTaskType.ScToScTitle()
                PrileRiaType.TRANSPORT_REQUEST -> WBStringTaskType.TransportRequestTitle()
            }
        )
        // Checks run in this order, so a detail with sumFineBack 5.0 and sumFine 3.0 is RETURN.
        // Only all three sums at exactly 0.0 give NONE.
        val state = when {
            it.sumFineBack != 0.0 -> SupplierBalanceDetailState.RETURN
            it.sumFine != 0.0 -> SupplierBalanceDetailState.SUBTRACT
            it.sumPrice != 0.0 -> SupplierBalanceDetailState.CHARGE
            else -> SupplierBalanceDetailState.NONE
        }
        items.add(BalanceItem.Detail(id, sum, type, state))
    }
}
