/*
 * Builds the list adapter delegate that inflates a row for each ScanBoxesByShipment1Holder and
 * fills in the address, the scanned-of-reserved count and the sector.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemScanBoxesByShipment1Binding

fun adapterScanBoxesByShipment1Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<ScanBoxesByShipment1Holder, ItemScanBoxesByShipment1Binding>(
	{ layoutInflater, root -> ItemScanBoxesByShipment1Binding.inflate(layoutInflater, root, false) }
) {
	bind {
		binding.tvAddress.setText(item.address)
		// The plural form of the box word follows reservedBoxes, not scanBoxes: with 3 of 5, the
		// word agrees with 5.
		binding.tvCount.text = "Отсканировано ${item.scanBoxes} / ${item.reservedBoxes} ${context.getQuantityString(R.plurals.box_count_1, item.reservedBoxes)}"
		binding.tvAssistant.text = "Сектор ${item.sector}"
		
		// Expanding is only possible once at least one box has been scanned
		binding.mbExpand.isEnabled = item.scanBoxes != 0
		// The click only calls the holder's callback, so the screen that built the holder decides
		// what expanding does.
		binding.mbExpand.setOnClickListener {
			item.toExpand()
		}
	}
}
