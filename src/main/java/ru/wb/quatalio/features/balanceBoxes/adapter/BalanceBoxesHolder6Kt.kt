/*
 * Builds the adapter delegate that draws BalanceBoxesHolder6 rows, inflating the same
 * ItemBalanceBoxes4Binding layout as the BalanceBoxesHolder5 delegate. A row is claimed only when
 * the item is a BalanceBoxesHolder6, and each view holder gets a click listener that calls the
 * bound item's onClick.
 */
package ru.wb.quatalio.features.balanceBoxes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemBalanceBoxes4Binding

fun adapterBalanceBoxes6Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    // The binding is inflated unattached (false) so that the RecyclerView can add the view when it
    // lays out the row.
    val inflater: (LayoutInflater, ViewGroup) -> ItemBalanceBoxes4Binding =
        { inflater, parent -> ItemBalanceBoxes4Binding.inflate(inflater, parent, false) }
    val initializedStaff: AdapterDelegateViewBindingViewHolder<BalanceBoxesHolder6, ItemBalanceBoxes4Binding>.() -> Unit =
        {
        }
    // Forwards row clicks to the item's onClick before running the holder-specific setup.
    val delegateSetup =
        fun AdapterDelegateViewBindingViewHolder<BalanceBoxesHolder6, ItemBalanceBoxes4Binding>.(): Unit {
            // The item is looked up inside the listener, not captured here, so a recycled holder
            // calls the onClick of its current item; a null onClick means nothing happens.
            binding.root.setOnClickListener { item.onClick?.invoke() }
            initializedStaff()
        }
    // Accepts on type alone, so items and position never affect the result.
    val isForViewType: (item: Any, items: List<BaseRowHolder>, position: Int) -> Boolean =
        { item, items, position ->
            item is BalanceBoxesHolder6
        }
    return adapterDelegateViewBinding(
        inflater,
        isForViewType,
        block = delegateSetup,
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
}
