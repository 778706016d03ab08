/*
 * Builds the adapter delegate for the second regular supplier row, which shows the supplier's name
 * and phone and wires no buttons.
 */
package ru.wb.quatalio.features.supplierList.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemSupplierListRegular2Binding

fun adapterSupplierListRegular2Delegate(
): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<SupplierListRegular2Holder, ItemSupplierListRegular2Binding>(
        { layoutInflater, root ->
            ItemSupplierListRegular2Binding.inflate(layoutInflater, root, false)
        }
) {
    // Runs each time a view is bound to a SupplierListRegular2Holder, overwriting both text fields
    // from that item's data.
    bind {
        binding.tvUserName.text = item.data.supplierName
        binding.tvUserPhone.text = item.data.supplierPhone
    }
}
