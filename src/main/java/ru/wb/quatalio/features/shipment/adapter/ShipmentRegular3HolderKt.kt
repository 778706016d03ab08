/*
 * Builds the adapter delegate that inflates the regular-3 shipment row layout and shows the
 * holder's title in it.
 */
package ru.wb.quatalio.features.shipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemShipmentRegular3Binding

fun adapterShipmentRegular3Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<ShipmentRegular3Holder, ItemShipmentRegular3Binding>(
    { layoutInflater, root -> ItemShipmentRegular3Binding.inflate(layoutInflater, root, false) }
) {
    // Runs on every bind, so a recycled view always gets the current item's title.
    bind {
        binding.tvTitle.text = item.title
    }
}
