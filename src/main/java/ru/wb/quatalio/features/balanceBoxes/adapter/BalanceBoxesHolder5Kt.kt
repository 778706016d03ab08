/*
 * Builds the adapter delegate that draws BalanceBoxesHolder5 rows with the
 * ItemBalanceBoxes4Binding layout. It accepts an item by its type alone, inflates one binding per
 * view holder, and sends row clicks to the bound item's onClick.
 */
package ru.wb.quatalio.features.balanceBoxes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemBalanceBoxes4Binding

fun adapterBalanceBoxes5Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    // Passes false for attachToParent because the RecyclerView attaches the new view itself.
    val inflater: (LayoutInflater, ViewGroup) -> ItemBalanceBoxes4Binding =
        { inflater, parent -> ItemBalanceBoxes4Binding.inflate(inflater, parent, false) }
    val initializedStaff: AdapterDelegateViewBindingViewHolder<BalanceBoxesHolder5, ItemBalanceBoxes4Binding>.() -> Unit =
        {
        }
    // Forwards row clicks to the item's onClick before running the holder-specific setup.
    val delegateSetup =
        fun AdapterDelegateViewBindingViewHolder<BalanceBoxesHolder5, ItemBalanceBoxes4Binding>.(): Unit {
            // The lambda reads item when the click happens, so it acts on whichever item is bound
            // at that moment; a null onClick ignores the click.
            binding.root.setOnClickListener { item.onClick?.invoke() }
            initializedStaff()
        }
    // Only the item's runtime type decides; items and position are unused.
    val isForViewType: (item: Any, items: List<BaseRowHolder>, position: Int) -> Boolean =
        { item, items, position ->
            item is BalanceBoxesHolder5
        }
    return adapterDelegateViewBinding(
        inflater,
        isForViewType,
        block = delegateSetup,
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
}
