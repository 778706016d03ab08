/*
 * Creates a list adapter delegate that claims only BasketRegular8Holder rows, inflates their
 * binding without attaching it to the parent, and on each bind copies the row's four text values
 * into the layout, while a tap on the row calls the row's optional click callback.
 */
package ru.wb.quatalio.features.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemBasketRegular8Binding

fun adapterBasketRegular8Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<BasketRegular8Holder, BaseRowHolder, ItemBasketRegular8Binding>(
    { layoutInflater: LayoutInflater, root: ViewGroup ->
        ItemBasketRegular8Binding.inflate(layoutInflater, root, false)
    },
    { item, _, _ ->
        item is BasketRegular8Holder
    },
    block = {
        binding.root.setOnClickListener {
            // The listener is set once per view holder but reads the currently bound item at tap
            // time, so a reused view runs the new row's callback, and a null callback does
            // nothing.
            item.onClick?.invoke()
        }
        bind {
            binding.timeBonus.text = item.timeBonus
            binding.timeNormal.text = item.timeNormal
            binding.timeFine.text = item.timeFine
            // The total reward is shown in the priceNormal view.
            binding.priceNormal.text = item.totalReward
        }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
)
