/*
 * Builds an adapter delegate that inflates ItemBalanceBoxes2Binding for each row and, on bind,
 * fills it from a BalanceBoxesHolder2 item: office name, total and dated box counts, and three
 * money sums, showing empty text or zero for nulls.
 */
package ru.wb.quatalio.features.balanceBoxes.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.math.BigDecimal
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio.databinding.ItemBalanceBoxes2Binding

fun adapterBalanceBoxes2Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<BalanceBoxesHolder2, ItemBalanceBoxes2Binding>(
        { layoutInflater, root -> ItemBalanceBoxes2Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.tvOfficeName.text = item.data.officeName ?: ""
            // Counts every box, dated or not, so it is never below the dated count next to it; a
            // null list shows 0.
            binding.tvBoxAllCount.text = (item.data.boxes?.size ?: 0).toString()
            // only boxes that already have a date set
            binding.tvBoxCount.text = (item.data.boxes?.count { it.dt != null } ?: 0).toString()
            // A null sum shows as zero; BigDecimal(Double) keeps the Double's exact binary value,
            // not its decimal text.
            binding.tvSumOffice.text = BigDecimal(item.data.sumOffice ?: 0.0).formatMoney(true, true)
            binding.tvSumBonus.text = BigDecimal(item.data.sumBonus ?: 0.0).formatMoney(true, true)
            binding.tvSumFine.text = BigDecimal(item.data.fineSum ?: 0.0).formatMoney(true, true)
        }
    }
