/*
 * Wraps a bid record as a list row and supplies the adapter delegate that inflates its layout and
 * fills date, supplier, status and approved price views from that bid.
 */
package ru.wb.quatalio.features.balanceDetail.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.math.BigDecimal
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._base.interactors.entity.ItemBalanceBids
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio.databinding.ItemBalanceDetail1Binding

class BalanceDetail1Holder(
    val data: ItemBalanceBids
) : BaseRowHolder()

fun adapterBalanceDetail1Delegate(
): AdapterDelegate<List<BaseRowHolder>> {
    // baseAdapterDelegate handles the view type check and the row click
    return baseAdapterDelegate<BalanceDetail1Holder, ItemBalanceDetail1Binding>(
        { layoutInflater, root -> ItemBalanceDetail1Binding.inflate(layoutInflater, root, false) }
    ) {
        // Every bind sets all four views, so a recycled row view never keeps text from an earlier
        // bid.
        bind {
            binding.tvOpenDt.text = item.data.createDt
            binding.tvSupplierName.text = item.data.supplierName
            binding.tvStatusName.text = item.data.ropStatusName
            // The approved price is converted to BigDecimal, then passed to formatMoney with both
            // flags true.
            binding.tvApprovedPrice.text = BigDecimal(item.data.approvedPrice).formatMoney(
                true, true
            )
        }
    }
}
