/*
 * Produces the list-adapter delegate for DeliveryRegular6Holder rows; it inflates
 * ItemDeliveryRegular6Binding and, on each bind, shows only the item's address.
 */
package ru.wb.quatalio.features.delivery.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemDeliveryRegular6Binding

fun adapterDeliveryRegular6Delegate(
): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<DeliveryRegular6Holder, ItemDeliveryRegular6Binding>(
    { layoutInflater, root -> ItemDeliveryRegular6Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        // This is set on every bind, so a recycled view does not keep the previous row's address.
        binding.tvAddress.text = item.address
    }
}
