/*
 * Builds the list delegate for the regular-3 shipment row: it inflates the row binding without
 * attaching it to the parent, and on bind copies the item's transfer number and transfer date into
 * their two text views.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemScanBoxesByShipmentRegular3Binding

fun adapterScanBoxesByShipmentRegular3Delegate(): AdapterDelegate<List<BaseRowHolder>> =
baseAdapterDelegate<ScanBoxesByShipmentRegular3Holder, ItemScanBoxesByShipmentRegular3Binding>(
  { layoutInflater, root -> ItemScanBoxesByShipmentRegular3Binding.inflate(layoutInflater, root, false) }
) {
  bind {
    binding.tvTransferNumber.text = item.transferNumber
    binding.tvTransferDate.text = item.transferDate
  }
}
