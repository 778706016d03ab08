/*
 * Defines a row model carrying a transfer number and a scan date, plus the adapter delegate that
 * inflates its layout and displays both values.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemScanBoxesByDeliveryRegular4Binding

class ScanBoxesByDeliveryRegular4Holder(val transferNumber: String, val scanDate: String) :
    BaseRowHolder()

// Row clicks are wired by baseAdapterDelegate to the item's onClick
fun adapterScanBoxesByDeliveryRegular4Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ScanBoxesByDeliveryRegular4Holder, ItemScanBoxesByDeliveryRegular4Binding>(
        { layoutInflater, root -> ItemScanBoxesByDeliveryRegular4Binding.inflate(layoutInflater, root, false) }
    ) {
        // Runs on every bind, so a recycled view gets both texts overwritten from the current
        // item.
        bind {
            with(binding) {
                tvTransferNumber.text = item.transferNumber
                tvScanDate.text = item.scanDate
            }
        }
    }
