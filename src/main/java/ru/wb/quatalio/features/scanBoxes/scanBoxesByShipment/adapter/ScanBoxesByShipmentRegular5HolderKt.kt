/*
 * Builds the list delegate for ScanBoxesByShipmentRegular5Holder rows. It inflates the row layout,
 * then on each bind fills in the address, a scanned-over-reserved box count, a sync-state icon and
 * a click that opens the item's details.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemScanBoxesByShipmentRegular5Binding
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.entity.SyncState

// адаптер
fun adapterScanBoxesByShipmentRegular5Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    return baseAdapterDelegate<ScanBoxesByShipmentRegular5Holder, ItemScanBoxesByShipmentRegular5Binding>(
        { layoutInflater, root -> ItemScanBoxesByShipmentRegular5Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.tvAddress.text = item.address
            // For example, scanBoxes 3 and reservedBoxes 5 give "3 / 5 " followed by the
            // box_count_1 plural form for 5, because the noun agrees with the reserved count and
            // not the scanned one.
            binding.tvCount.text = "${item.scanBoxes} / ${item.reservedBoxes} ${
                context.getQuantityString(
                    R.plurals.box_count_1,
                    item.reservedBoxes
                )
            }"
            binding.pbSynchro.setImageResource(
                when (item.syncState) {
                    // Resource id 0 sets no drawable, so an Empty row shows no icon.
                    SyncState.Empty -> 0
                    SyncState.StartSync -> R.drawable.ic_scan_check
                    SyncState.EndSync -> R.drawable.ic_scan_sync
                }
            )
            // replaces the default row click with opening the details
            binding.root.setOnClickListener {
                item.toDetail()
            }
        }
    }
}
