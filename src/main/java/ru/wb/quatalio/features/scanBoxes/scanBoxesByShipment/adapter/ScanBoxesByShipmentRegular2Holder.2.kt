/*
 * Gives the list adapter a delegate that inflates the row view only for
 * ScanBoxesByShipmentRegular2Holder items and shows their scanned-of-total count.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemScanBoxesByShipmentRegular2Binding

fun adapterScanBoxesByShipmentRegular2Delegate(): AdapterDelegate<List<BaseRowHolder>> = adapterDelegateViewBinding<
        ScanBoxesByShipmentRegular2Holder,
        BaseRowHolder,
        ItemScanBoxesByShipmentRegular2Binding>(
    { layoutInflater, root -> ItemScanBoxesByShipmentRegular2Binding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is ScanBoxesByShipmentRegular2Holder }
) {
    // Set once per created view, so a tap uses whichever item is bound at that moment; a null
    // onClick makes the tap do nothing.
    binding.root.setOnClickListener { item.onClick?.invoke() }
    // Runs on each rebind; countScan 3 and countTotal 10 show "3 / 10".
    bind { _ ->
        binding.tvScanCount.text = "${item.countScan} / ${item.countTotal}"
    }
}
