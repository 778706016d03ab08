/*
 * Renders ScanBoxesByShipmentRegular9Holder rows of a BaseRowHolder list through
 * ItemScanBoxesByShipmentRegular7Binding, showing the address and scanned count and passing row
 * and return-button taps to the item's callbacks.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemScanBoxesByShipmentRegular7Binding

fun adapterScanBoxesByShipmentRegular9Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    return adapterDelegateViewBinding<ScanBoxesByShipmentRegular9Holder, BaseRowHolder, ItemScanBoxesByShipmentRegular7Binding>(
        { layoutInflater, root -> ItemScanBoxesByShipmentRegular7Binding.inflate(layoutInflater, root, false) },
        on = { item: BaseRowHolder, _, _ -> item is ScanBoxesByShipmentRegular9Holder }
    ) {
        // Set once per created view, but `item` is read at click time, so it calls the currently
        // bound row's onClick; a null onClick does nothing.
        binding.root.setOnClickListener { item.onClick?.invoke() }
        bind {
            binding.tvAddress.text = item.address
            // For example, scanBoxes 5 shows "Отсканировано: 5".
            val scanBoxes = "Отсканировано: ${item.scanBoxes}"
            binding.tvCount.text = scanBoxes
            // Set again on every bind so the button acts on the row now shown.
            binding.btReturn.setOnClickListener {
                item.toAddresses()
            }
        }
    }
}
