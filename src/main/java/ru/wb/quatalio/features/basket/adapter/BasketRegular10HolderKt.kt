/*
 * Creates an adapter delegate that inflates the row layout and shows the row's address on each
 * bind. The click listener is set once per created view and calls the optional onClick of
 * whichever row is bound when the click happens.
 */
@file:JvmName("BasketRegular10HolderKt")

package ru.wb.quatalio.features.basket.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemBasketRegular10Binding

fun adapterBasketRegular10Delegate() = adapterDelegateViewBinding<BasketRegular10Holder, BaseRowHolder, ItemBasketRegular10Binding>(
    { layoutInflater, root -> ItemBasketRegular10Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.tvAddress.text = item.address
    }

    binding.root.setOnClickListener {
        item.onClick?.invoke()
    }
}
