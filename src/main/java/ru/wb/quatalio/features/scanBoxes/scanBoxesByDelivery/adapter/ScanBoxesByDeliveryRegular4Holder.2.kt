package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemScanBoxesByDeliveryRegular4Binding

/**
 * Row model for one scanned transfer in the delivery scan list; data class equality lets the
 * adapter compare rows by transfer number, scan date and click handler.
 */
data class ScanBoxesByDeliveryRegular4Holder(
    val transferNumber: CharSequence,
    val scanDate: String,
    override val onClick: (() -> Unit)? = null       // клик

) : BaseRowHolder

// Row clicks are wired by baseAdapterDelegate to the item's onClick
fun adapterScanBoxesByDeliveryRegular4Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ScanBoxesByDeliveryRegular4Holder, ItemScanBoxesByDeliveryRegular4Binding>(
        { layoutInflater, root -> ItemScanBoxesByDeliveryRegular4Binding.inflate(layoutInflater, root, false) }
    ) {
        // Runs on every rebind, so both fields are overwritten each time and no text from a
        // recycled row remains.
        bind {
            with(binding) {
                // Assigned as CharSequence, so styled text such as spans is kept on display.
                tvTransferNumber.text = item.transferNumber
                tvScanDate.text = item.scanDate
            }
        }
    }
