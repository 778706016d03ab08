/*
 * Adapter delegate that inflates the item layout without attaching it and, on each bind, shows the
 * address and a scanned/reserved count line and routes return-button taps to the row's callback.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemScanBoxesByShipmentRegular7Binding

fun adapterScanBoxesByShipmentRegular7Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ScanBoxesByShipmentRegular7Holder, ItemScanBoxesByShipmentRegular7Binding>(
        { inflater, parent -> ItemScanBoxesByShipmentRegular7Binding.inflate(inflater, parent, false) }
    ) {
        bind {
            binding.apply {
                tvAddress.text = item.address
                // For 3 scanned of 5 reserved this reads "3 / 5 " followed by the plural picked
                // for 5, so the noun follows reservedBoxes only.
                tvCount.text = "${item.scanBoxes} / ${item.reservedBoxes} ${
                    context.getQuantityString(R.plurals.box_count_1, item.reservedBoxes)
                }"

                btReturn.setOnClickListener {
                    item.toAddresses()
                }
            }
        }
    }
