/*
 * Builds the list delegate for the regular-5 shipment row: it inflates the row binding, then on
 * bind fills the address, a scanned-versus-reserved box label and a scan button from a
 * ShipmentRegular5Holder.
 */
package ru.wb.quatalio.features.shipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemShipmentRegular5Binding

fun adapterShipmentRegular5Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ShipmentRegular5Holder, ItemShipmentRegular5Binding>(
        { layoutInflater, root ->
            ItemShipmentRegular5Binding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.tvAddress.text = item.address
            // The plural word follows reservedBoxes, not scanBoxes: 3 scanned of 5 reserved gives
            // "3 / 5 " plus the plural form for 5.
            binding.tvBox.text = StringBuilder()
                .append(item.scanBoxes)
                .append(" / ")
                .append(item.reservedBoxes)
                .append(" ")
                .append(context.getQuantityString(R.plurals.box_count_1, item.reservedBoxes))
            // The listener calls toScan on the holder bound here.
            binding.pbActionScan.setOnClickListener { item.toScan() }
        }
    }
