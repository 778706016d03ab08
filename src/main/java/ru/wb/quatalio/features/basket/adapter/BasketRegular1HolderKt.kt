/*
 * Creates an adapter delegate that inflates the row layout and, on each bind, fills in the address
 * and the box and office totals. A click on the row's root view calls the bound row's optional
 * onClick if it is set.
 */
@file:JvmName("BasketRegular1HolderKt")

package ru.wb.quatalio.features.basket.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemBasketRegular1Binding

fun adapterBasketRegular1Delegate() = adapterDelegateViewBinding<BasketRegular1Holder, BaseRowHolder, ItemBasketRegular1Binding>(
    { layoutInflater, root -> ItemBasketRegular1Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.tvAddress.text = item.address

        // Each label is the number, a space, then the text getQuantityString returns for that
        // plural resource and the same count, so a count of 3 gives "3 " plus the resource's form
        // for 3.
        binding.tvBox.text = "${item.boxCountTotal} ${context.getQuantityString(R.plurals.box_count_1, item.boxCountTotal)}"
        binding.tvOffices.text = "${item.officeCountTotal} ${context.getQuantityString(R.plurals.office_count_1, item.officeCountTotal)}"
    }

    binding.root.setOnClickListener {
        item.onClick?.invoke()
    }
}
