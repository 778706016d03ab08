/*
 * Renders a BalanceRegular1Holder row: the delegate claims only that row class, inflates
 * ItemBalanceRegular1Binding per view holder, and each bind fills the ID, open and close times,
 * prices and the optional bonus, fine and fine-back lines from data. Taps on the row and on the
 * detail button go to separate callbacks.
 */
@file:JvmName("BalanceRegular1HolderKt")

package ru.wb.quatalio.features.balance.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.math.BigDecimal
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.formatOrEmpty
import ru.wb.quatalio.databinding.ItemBalanceRegular1Binding

/**
 * Rows that are not BalanceRegular1Holder fall through to other delegates.
 */
fun adapterBalanceRegular1Delegate() = adapterDelegateViewBinding<BalanceRegular1Holder, BaseRowHolder, ItemBalanceRegular1Binding> (
    { layoutInflater, root -> ItemBalanceRegular1Binding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is BalanceRegular1Holder }
) {
    // Set once per view holder, but item is read at tap time, so the tap targets the bound row; a
    // null onClick does nothing.
    binding.root.setOnClickListener {
        item.onClick?.invoke()
    }

    bind {
        binding.tvId.text = "ID " + item.data.prileRiaExternalId
        binding.tvStartDateValue.text = DateFormats.format_dd_MM_yyyy_HH_mm_ss.formatOrEmpty(item.data.prileRiaExternalOpenDt)
        binding.tvEndDateValue.text = DateFormats.format_dd_MM_yyyy_HH_mm_ss.formatOrEmpty(item.data.prileRiaExternalCloseDt)
        binding.tvSumPriceValue.text = item.data.sumPrice.formatMoney(true, true)
        binding.tvTotalPriceValue.text = item.data.totalPrice.formatMoney(true, true)
        // Title and value hide together when the amount equals BigDecimal.ZERO.
        binding.tvSumBonusTitle.isVisible = item.data.sumBonus != BigDecimal.ZERO
        binding.tvSumBonusValue.isVisible = item.data.sumBonus != BigDecimal.ZERO
        binding.tvSumBonusValue.text = item.data.sumBonus.formatMoney(true, true)
        binding.tvSumFineTitle.isVisible =  item.data.sumFine != BigDecimal.ZERO
        binding.tvSumFineValue.isVisible = item.data.sumFine != BigDecimal.ZERO
        binding.tvSumFineValue.text = item.data.sumFine.formatMoney(true, true)
        binding.tvSumFineBackTitle.isVisible =
            item.data.sumFineBack != BigDecimal.ZERO
        binding.tvSumFineBackValue.isVisible = item.data.sumFineBack != BigDecimal.ZERO
        binding.tvSumFineBackValue.text = item.data.sumFineBack.formatMoney(true, true)

        // Reassigned on every bind, replacing the previous row's listener.
        binding.btDetail.setOnClickListener {
            item.onDetailClick()
        }

    }
}
