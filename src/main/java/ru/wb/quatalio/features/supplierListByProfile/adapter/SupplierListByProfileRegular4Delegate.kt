/*
 * Builds the adapter delegate for SupplierListByProfileRegular4Holder rows that shows each
 * holder's supplier name on bind; JvmName sets the class name Java callers see.
 */
@file:JvmName("SupplierListByProfileRegular4HolderKt")

package ru.wb.quatalio.features.supplierListByProfile.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemSupplierListByProfileRegular4Binding

/**
 * Inflation passes attachToRoot false, leaving the RecyclerView to attach the row itself.
 */
fun adapterSupplierListByProfileRegular4Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<SupplierListByProfileRegular4Holder, ItemSupplierListByProfileRegular4Binding>(
        { inflater, container -> ItemSupplierListByProfileRegular4Binding.inflate(inflater, container, false) }
    ) {
        bind {
            binding.run {
                tvUserName.text = item.data.supplierName
            }
        }
    }
