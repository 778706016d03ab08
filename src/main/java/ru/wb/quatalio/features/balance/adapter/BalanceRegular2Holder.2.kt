/*
 * Builds a list-adapter delegate that handles only BalanceRegular2Holder rows. It inflates the
 * regular balance row and fills in its ID, open and close dates, and three money amounts from the
 * holder's data. It forwards row clicks and detail-button clicks to the holder's callbacks.
 */
package ru.wb.quatalio.features.balance.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.formatOrEmpty
import ru.wb.quatalio.databinding.ItemBalanceRegular2Binding

fun adapterBalanceRegular2Delegate(): AdapterDelegate<List<BaseRowHolder>> = adapterDelegateViewBinding<BalanceRegular2Holder, BaseRowHolder, ItemBalanceRegular2Binding>(
    viewBinding = { layoutInflater, root -> ItemBalanceRegular2Binding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is BalanceRegular2Holder }
) {
    // This listener is set once, when the view holder is created. It reads item at click time, so
    // a click calls whichever holder is bound at that moment. It does nothing when that holder's
    // onClick is null.
    binding.root.setOnClickListener { item.onClick?.invoke() }

    bind {
        binding.tvId.text = "ID ${item.data.prileRiaExternalId}"
        binding.tvStartDateValue.text = DateFormats.format_dd_MM_yyyy_HH_mm_ss.formatOrEmpty(item.data.prileRiaExternalOpenDt)
        binding.tvEndDateValue.text = DateFormats.format_dd_MM_yyyy_HH_mm_ss.formatOrEmpty(item.data.prileRiaExternalCloseDt)
        binding.tvTotalPriceValue.text = item.data.totalPrice.formatMoney(true, true)
        binding.tvSumPriceValue.text = item.data.sumPrice.formatMoney(true, true)
        binding.tvSumFineValue.text = item.data.sumFine.formatMoney(true, true)

        // This listener is reassigned on every bind, so the button always calls the holder that is
        // currently bound.
        binding.btDetail.setOnClickListener { item.onDetailClick.invoke() }
    }
}
