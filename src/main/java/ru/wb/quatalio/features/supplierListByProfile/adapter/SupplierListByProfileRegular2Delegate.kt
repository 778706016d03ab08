/*
 * Builds the list-row delegate for a supplier row that shows the name and phone. The factory
 * inflates the row's view binding without attaching it, because the list attaches the row itself.
 * The bind block then copies both values from the holder's data into the row.
 */
@file:JvmName("SupplierListByProfileRegular2HolderKt")

package ru.wb.quatalio.features.supplierListByProfile.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemSupplierListByProfileRegular2Binding

// Row click is handled by baseAdapterDelegate via the item's onClick
fun adapterSupplierListByProfileRegular2Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<SupplierListByProfileRegular2Holder, ItemSupplierListByProfileRegular2Binding>(
        { layoutInflater, root ->
            ItemSupplierListByProfileRegular2Binding.inflate(layoutInflater, root, false)
        },
    ) {
        // This runs again when a view is reused, so both text fields are always overwritten and no
        // earlier supplier's values stay on screen.
        bind {
            with(binding) {
                tvUserName.text = item.data.supplierName
                tvUserPhone.text = item.data.supplierPhone
            }
        }
    }
