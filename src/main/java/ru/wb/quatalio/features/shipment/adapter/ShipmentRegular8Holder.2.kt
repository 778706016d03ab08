/*
 * Binds one shipment row to the item-shipment layout, showing its address, a count of scanned
 * boxes with the matching plural word, and its gate.
 */
package ru.wb.quatalio.features.shipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemShipmentRegular6Binding

// Row clicks are wired to item.onClick by baseAdapterDelegate itself
fun adapterShipmentRegular8Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ShipmentRegular8Holder, ItemShipmentRegular6Binding>(
        { layoutInflater, root -> ItemShipmentRegular6Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.tvAddress.text = item.address
            // The count comes first, then the plural word for that same count from
            // R.plurals.container_count_1, so 5 boxes shows "5 " followed by the form chosen for
            // 5.
            binding.tvBox.text = "${item.scanBoxes} ${context.getQuantityString(
                R.plurals.container_count_1, item.scanBoxes
            )}"
            binding.tvGate.text = item.gate
        }
    }
