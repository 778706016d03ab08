/*
 * Builds the list-row delegate for SupplierListByProfileRegular3Holder items, which show only the
 * supplier's name. The row's binding is inflated without attaching it, and bind writes the name
 * from the holder's data.
 */
@file:JvmName("SupplierListByProfileRegular3HolderKt")

package ru.wb.quatalio.features.supplierListByProfile.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemSupplierListByProfileRegular3Binding

// Row click is handled by baseAdapterDelegate via the item's onClick
fun adapterSupplierListByProfileRegular3Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<SupplierListByProfileRegular3Holder, ItemSupplierListByProfileRegular3Binding>(
        { layoutInflater, root ->
            ItemSupplierListByProfileRegular3Binding.inflate(layoutInflater, root, false)
        },
    ) {
        // This runs again when a view is reused, so the name is replaced with the current item's
        // name each time.
        bind {
            with(binding) {
                tvUserName.text = item.data.supplierName
            }
        }
    }
