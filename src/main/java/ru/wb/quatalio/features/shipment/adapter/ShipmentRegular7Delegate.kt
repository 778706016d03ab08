/*
 * Builds the list-adapter delegate for the regular-7 shipment row: it inflates the row binding
 * and, on bind, copies a ShipmentRegular7Holder's addresses, gate and box counts into its views.
 * The JVM class name for this file is set to ShipmentRegular7HolderKt.
 */
@file:JvmName("ShipmentRegular7HolderKt")

package ru.wb.quatalio.features.shipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemShipmentRegular7Binding

fun adapterShipmentRegular7Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ShipmentRegular7Holder, ItemShipmentRegular7Binding>(
        { layoutInflater, root -> ItemShipmentRegular7Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.tvSrcAddress.text = item.srcAddress
            binding.tvDstAddress.text = item.dstAddress
            // With reserved boxes the label reads scanned over reserved, pluralised by the
            // reserved count (3 and 5 give "3 / 5 …"); at zero or below, it shows only the scanned
            // count, pluralised by that count.
            binding.tvBox.text = item.scanBoxes.toString() +
                    if (item.reservedBoxes > 0) {
                        " / ${item.reservedBoxes} ${context.getQuantityString(R.plurals.container_count_1, item.reservedBoxes)}"
                    } else {
                        " ${context.getQuantityString(R.plurals.container_count_1, item.scanBoxes)}"
                    }
            binding.tvGate.text = item.gate
            // Tapping scan runs the holder's own callback.
            binding.pbActionScan.setOnClickListener {
                item.toScan()
            }
        }
    }
