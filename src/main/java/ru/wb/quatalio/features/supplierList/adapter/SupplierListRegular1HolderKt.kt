/*
 * Builds the list adapter delegate for the first regular supplier row. It inflates the row layout,
 * then on each bind fills in the supplier name and phone and wires both buttons to the row's
 * Actions.
 */
package ru.wb.quatalio.features.supplierList.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemSupplierListRegular1Binding

fun adapterSupplierListRegular1Delegate(
): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<SupplierListRegular1Holder, ItemSupplierListRegular1Binding>(
        { layoutInflater, root ->
            ItemSupplierListRegular1Binding.inflate(layoutInflater, root, false)
        }
) {
    bind {
        binding.tvUserName.text = item.data.supplierName
        binding.tvUserPhone.text = item.data.supplierPhone
        // Listeners are set again on every bind, so a reused view calls the Actions of the item it
        // now shows rather than an earlier one.
        binding.pbAccept.setOnClickListener { item.action.toAccept() }
        binding.pbReject.setOnClickListener { item.action.toReject() }
    }
}
