/*
 * Builds the delegate for the regular-4 shipment row: it shows address, gate and a
 * scanned-of-reserved box count, and sends button taps to the holder's scan callback.
 */
package ru.wb.quatalio.features.shipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemShipmentRegular4Binding

fun adapterShipmentRegular4Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<ShipmentRegular4Holder, ItemShipmentRegular4Binding>(
    { layoutInflater, root -> ItemShipmentRegular4Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.tvAddress.text = item.address
        // The plural word follows reservedBoxes, not scanBoxes: 3 scanned of 5 reserved shows "3 /
        // 5" plus the plural form for 5.
        binding.tvBox.text = "${item.scanBoxes} / ${item.reservedBoxes} ${context.getQuantityString(
            R.plurals.box_count_1, item.reservedBoxes)}"
        binding.tvGate.text = item.gate

        binding.pbActionScan.setOnClickListener {
            item.toScan.invoke()
        }
    }
}
