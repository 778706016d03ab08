/*
 * Defines a row holder carrying a supplier model and an Actions callback, plus the adapter
 * delegate that inflates its layout and, on each bind, fills name and phone and wires the select
 * control to that callback.
 */
package ru.wb.quatalio.features.supplierListByProfile.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._base.interactors.entity.ItemSupplierToOfferModel
import ru.wb.quatalio.databinding.ItemSupplierListByProfileRegular5Binding

class SupplierListByProfileRegular5Holder(
    val data: ItemSupplierToOfferModel,
    val action: Actions
) : BaseRowHolder()

fun adapterSupplierListByProfileRegular5Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<SupplierListByProfileRegular5Holder, ItemSupplierListByProfileRegular5Binding>(
        { inflater, container -> ItemSupplierListByProfileRegular5Binding.inflate(inflater, container, false) }
    ) {
        bind {
            binding.run {
                tvUserName.text = item.data.supplierName
                tvUserPhone.text = item.data.supplierPhone
                // Reset on each bind, so a recycled row calls the Actions of the item it now
                // shows.
                pbSelectSupplier.setOnClickListener { item.action.toSelect() }
            }
        }
    }
