/*
 * Builds the list adapter delegate that inflates the regular-1 row layout and fills it from a
 * ScanBoxesByDeliveryRegular1Holder taken from the shared BaseRowHolder list.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemScanBoxesByDeliveryRegular1Binding

// Row clicks are wired by baseAdapterDelegate to the item's onClick.
fun adapterScanBoxesByDeliveryRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ScanBoxesByDeliveryRegular1Holder, ItemScanBoxesByDeliveryRegular1Binding>(
        { layoutInflater, root -> ItemScanBoxesByDeliveryRegular1Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // Both values are shown exactly as the holder holds them, so any date formatting must
            // happen before the holder is created.
            binding.tvTransferNumber.text = item.transferNumber
            binding.tvTransferDate.text = item.transferDate
        }
    }
