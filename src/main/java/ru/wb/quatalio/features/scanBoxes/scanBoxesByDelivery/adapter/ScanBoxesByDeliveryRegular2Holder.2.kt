/*
 * Creates the adapter delegate for ScanBoxesByDeliveryRegular2Holder rows, inflating their layout
 * via view binding and writing the scan count into tvScanCount on each bind.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemScanBoxesByShipmentRegular2Binding

fun adapterScanBoxesByDeliveryRegular2Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ScanBoxesByDeliveryRegular2Holder, ItemScanBoxesByShipmentRegular2Binding>(
        { layoutInflater, root -> ItemScanBoxesByShipmentRegular2Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // A total of zero or less shows just the scan count, e.g. 3; a positive total gives 3
            // / 10.
            binding.tvScanCount.text = if (item.countTotal > 0) {
                "${item.countScan} / ${item.countTotal}"
            } else {
                "${item.countScan}"
            }
        }
    }
