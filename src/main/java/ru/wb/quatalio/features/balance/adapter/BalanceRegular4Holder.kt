/*
 * Defines a balance detail row item and the delegate that fills its layout with an ID, open and
 * close times and two money amounts. The detail button passes taps to the item's onDetailClick.
 */
package ru.wb.quatalio.features.balance.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._base.interactors.entity.ItemBalanceDetailModel
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio.databinding.ItemBalanceRegular4Binding

/**
 * Both the model and the callback are fixed at construction, and the callback cannot be null.
 */
class BalanceRegular4Holder(
    val data: ItemBalanceDetailModel,
    val onDetailClick: () -> Unit,
) : BaseRowHolder()

fun adapterBalanceRegular4Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<BalanceRegular4Holder, ItemBalanceRegular4Binding>(
    { layoutInflater, root -> ItemBalanceRegular4Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        with(binding) {
            tvId.text = "ID ${item.data.prileRiaExternalId}"
            // A null timestamp becomes an empty string, so a reused view never keeps the previous
            // row's date.
            tvStartDateValue.text = item.data.prileRiaExternalOpenDt?.let {
                DateFormats.format_dd_MM_yyyy_HH_mm_ss.format(it)
            } ?: ""
            tvEndDateValue.text = item.data.prileRiaExternalCloseDt?.let {
                DateFormats.format_dd_MM_yyyy_HH_mm_ss.format(it)
            } ?: ""
            tvTotalPriceValue.text = item.data.totalPrice.formatMoney(withCurrency = true, withFraction = true)
            tvSumPriceValue.text = item.data.sumPrice.formatMoney(withCurrency = true, withFraction = true)

            // Set on every bind, so the listener always calls the callback of the row currently
            // shown.
            btDetail.setOnClickListener {
                item.onDetailClick.invoke()
            }
        }
    }
}
