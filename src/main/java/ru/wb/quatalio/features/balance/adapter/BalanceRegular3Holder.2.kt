/*
 * Builds a list-adapter delegate that shows one balance period row: an ID label, open and close
 * timestamps and three money amounts taken from a BalanceRegular3Holder. The on predicate claims
 * only items of that type from a BaseRowHolder list. The row's click listener is attached once
 * when the view holder is created, while the text and the detail-button listener are set again on
 * every bind.
 */
package ru.wb.quatalio.features.balance.adapter

import android.view.LayoutInflater

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.formatOrEmpty
import ru.wb.quatalio.databinding.ItemBalanceRegular3Binding

fun adapterBalanceRegular3Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<BalanceRegular3Holder, BaseRowHolder, ItemBalanceRegular3Binding>(
        viewBinding = { layoutInflater, root ->
            ItemBalanceRegular3Binding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is BalanceRegular3Holder
        },
        block = {
            binding.root.setOnClickListener {
                // The item is read at click time, so a recycled view calls the callback of the row
                // bound now; a null onClick makes the tap do nothing.
                item.onClick?.invoke()
            }
            bind {
                binding.tvId.text = "ID ${item.data.prileRiaExternalId}"
                binding.tvStartDateValue.text =
                    DateFormats.format_dd_MM_yyyy_HH_mm_ss.formatOrEmpty(item.data.prileRiaExternalOpenDt)
                binding.tvEndDateValue.text =
                    DateFormats.format_dd_MM_yyyy_HH_mm_ss.formatOrEmpty(item.data.prileRiaExternalCloseDt)
                // All three amounts are formatted with both flags true, so they render alike.
                binding.tvTotalPriceValue.text = item.data.totalPrice.formatMoney(true, true)
                binding.tvSumPriceValue.text = item.data.sumPrice.formatMoney(true, true)
                binding.tvSumFineBackValue.text = item.data.sumFineBack.formatMoney(true, true)
                // Set inside bind so each rebind replaces the listener with one for the current
                // item.
                binding.btDetail.setOnClickListener {
                    item.onDetailClick()
                }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
