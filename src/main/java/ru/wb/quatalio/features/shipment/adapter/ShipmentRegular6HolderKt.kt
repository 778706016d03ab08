/*
 * Builds the list delegate for the regular-6 shipment row: it inflates the row binding and fills
 * address, gate and a scanned-over-reserved box label from a ShipmentRegular6Holder, with no click
 * handling.
 */
package ru.wb.quatalio.features.shipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemShipmentRegular6Binding

fun adapterShipmentRegular6Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ShipmentRegular6Holder, ItemShipmentRegular6Binding>(
        { layoutInflater, root ->
            ItemShipmentRegular6Binding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.tvAddress.text = item.address
            // The label is scanned / reserved plus a plural chosen by reservedBoxes, so 0 of 1
            // gives "0 / 1 " and the form for 1.
            binding.tvBox.text = StringBuilder()
                .append(item.scanBoxes)
                .append(" / ")
                .append(item.reservedBoxes)
                .append(" ")
                .append(context.getQuantityString(R.plurals.box_count_1, item.reservedBoxes))
            binding.tvGate.text = item.gate
        }
    }
