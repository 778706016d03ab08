/*
 * Builds a list adapter delegate for ScanBoxesByShipmentRegular1Holder rows: it inflates the item
 * layout's binding and writes the row's transfer number into its text view.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemScanBoxesByShipmentRegular1Binding

fun adapterScanBoxesByShipmentRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ScanBoxesByShipmentRegular1Holder, ItemScanBoxesByShipmentRegular1Binding>(
        { layoutInflater, root ->
            ItemScanBoxesByShipmentRegular1Binding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.tvTransferNumber.text = item.transferNumber
        }
    }
