/*
 * Builds the delegate for ScanBoxesByShipmentRegular6Holder rows. It inflates their layout and
 * binds nothing, so each row shows the layout as inflated with no item data.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemScanBoxesByShipmentRegular6Binding

// адаптер
fun adapterScanBoxesByShipmentRegular6Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    return baseAdapterDelegate<ScanBoxesByShipmentRegular6Holder, ItemScanBoxesByShipmentRegular6Binding>(
        { layoutInflater, root -> ItemScanBoxesByShipmentRegular6Binding.inflate(layoutInflater, root, false) }
    ) {
    }
}
