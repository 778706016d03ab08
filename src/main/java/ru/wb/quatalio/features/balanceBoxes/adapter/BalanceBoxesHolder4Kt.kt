/*
 * Creates the delegate for BalanceBoxesHolder4 rows: it inflates their binding and forwards
 * clicks, with no per-item binding.
 */
package ru.wb.quatalio.features.balanceBoxes.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemBalanceBoxes4Binding

fun adapterBalanceBoxes4Delegate() = adapterDelegateViewBinding<BalanceBoxesHolder4, BaseRowHolder, ItemBalanceBoxes4Binding>({ layoutInflater, root ->
    ItemBalanceBoxes4Binding.inflate(layoutInflater, root, false)
}) {
    // item is read when clicked, so the bound row's handler runs.
    binding.root.setOnClickListener { item.onClick?.invoke() }
}
