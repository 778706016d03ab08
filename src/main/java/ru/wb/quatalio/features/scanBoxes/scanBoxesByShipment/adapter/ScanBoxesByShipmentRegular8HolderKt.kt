/*
 * Renders ScanBoxesByShipmentRegular8Holder rows in the Regular5 item layout, showing the address
 * and scanned count, hiding the forward arrow and passing taps to the row's callback.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemScanBoxesByShipmentRegular5Binding

fun adapterScanBoxesByShipmentRegular8Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    return adapterDelegateViewBinding<ScanBoxesByShipmentRegular8Holder, BaseRowHolder, ItemScanBoxesByShipmentRegular5Binding>(
        { inflater, parent -> ItemScanBoxesByShipmentRegular5Binding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is ScanBoxesByShipmentRegular8Holder }
    ) {
        // Set once per view; item is read at tap time, so the currently bound row's onClick runs,
        // and a null onClick does nothing.
        binding.root.setOnClickListener {
            item.onClick?.invoke()
        }
        bind {
            binding.tvAddress.text = item.address
            binding.tvCount.text = "Отсканировано: ${item.scanBoxes}"
            binding.ivForward.isVisible = false
        }
    }
}
