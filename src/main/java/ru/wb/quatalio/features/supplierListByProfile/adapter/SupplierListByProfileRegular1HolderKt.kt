/*
 * Builds the list adapter delegate that inflates the supplier row layout, claims only Regular1
 * holders, fills in the supplier's name and phone, and routes the select button to the holder's
 * Actions.
 */
package ru.wb.quatalio.features.supplierListByProfile.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemSupplierListByProfileRegular1Binding

fun adapterSupplierListByProfileRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    return adapterDelegateViewBinding<SupplierListByProfileRegular1Holder, BaseRowHolder, ItemSupplierListByProfileRegular1Binding>(
        { layoutInflater, root -> ItemSupplierListByProfileRegular1Binding.inflate(layoutInflater, root, false) },
        is_for@{ item, items, position ->
            return@is_for (item is SupplierListByProfileRegular1Holder)
        }
    ) {

        // Tapping the whole row forwards to the row's own click handler, if any
        binding.root.setOnClickListener {
            item.onClick?.invoke()
        }

        // This block reruns whenever a view is rebound, while the root listener above is set once
        // at creation and reads the current item when clicked.
        bind {

            binding.tvUserName.text = item.data.supplierName
            binding.tvUserPhone.text = item.data.supplierPhone
            // The listener is replaced on each bind, so a recycled view calls the action of the
            // holder it now shows.
            binding.pbSelectSupplier.setOnClickListener {

                item.action.toSelect()
            }
        }
    }
}
