/*
 * Declares a row model with an address and box and office totals, plus a delegate that displays
 * it. The delegate has the same layout logic as the variant above but names its DSL arguments: an
 * explicit check for which rows it handles, and an inflater built from the parent view's context.
 */
package ru.wb.quatalio.features.basket.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio.R
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemBasketRegular2Binding

class BasketRegular2Holder(
    val address: String,
    val boxCountTotal: Int,
    val officeCountTotal: Int
) : BaseRowHolder()

/**
 * The on lambda accepts a row only when it is a BasketRegular2Holder and ignores the list and
 * position arguments.
 */
fun adapterBasketRegular2Delegate():
        AdapterDelegate<List<BaseRowHolder>> = adapterDelegateViewBinding<BasketRegular2Holder, BaseRowHolder, ItemBasketRegular2Binding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        ItemBasketRegular2Binding.inflate(inflater, parent, false)
    },
    on = { item, _, _ ->
        item is BasketRegular2Holder
    },
    block = {
        binding.root.setOnClickListener {
            // This listener is set once per created view, and item resolves to the row bound at
            // the moment of the click.
            item.onClick?.invoke()
        }
        bind {
            binding.tvAddress.text = item.address
            binding.tvBox.text =
                item.boxCountTotal.toString() + " " + context.getQuantityString(
                    R.plurals.box_count_1,
                    item.boxCountTotal
                )
            binding.tvOffices.text =
                item.officeCountTotal.toString() + " " + context.getQuantityString(
                    R.plurals.office_count_1,
                    item.officeCountTotal
                )
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)
