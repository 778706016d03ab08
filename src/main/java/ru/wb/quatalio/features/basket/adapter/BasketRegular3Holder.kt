/*
 * Defines a title-only basket row and its adapter delegate, which claims items of that type,
 * inflates the row binding, attaches the click listener once per view, and writes the title on
 * each bind.
 */
package ru.wb.quatalio.features.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemBasketRegular3Binding

class BasketRegular3Holder(
    val title: String
) : BaseRowHolder()

fun adapterBasketRegular3Delegate():
        AdapterDelegate<List<BaseRowHolder>> = adapterDelegateViewBinding<BasketRegular3Holder, BaseRowHolder, ItemBasketRegular3Binding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        ItemBasketRegular3Binding.inflate(inflater, parent, false)
    },
    on = { item, _, _ ->
        item is BasketRegular3Holder
    },
    block = {
        binding.root.setOnClickListener {
            // The listener reads whichever item is bound when the click happens, and does nothing
            // if onClick is null.
            item.onClick?.invoke()
        }
        bind {
            // Runs on every rebind, so recycled views show the current title.
            binding.tvTitle.text = item.title
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)
