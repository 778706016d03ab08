/*
 * Fills one shipment row from its holder: address, scanned-over-reserved box count and sector
 * text, plus one BoxRegular view per regular box. The collapse button calls the item's own
 * toCollapse callback, so the owner of the list decides what collapsing does.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._base.views.BoxRegular
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemScanBoxesByShipment2Binding

// Row click is wired by baseAdapterDelegate to the item's onClick
fun adapterScanBoxesByShipment2Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<ScanBoxesByShipment2Holder, ItemScanBoxesByShipment2Binding>(
    { layoutInflater, root -> ItemScanBoxesByShipment2Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.tvAddress.text = item.address
        // The plural word follows reservedBoxes rather than scanBoxes, so for 3 scanned of 5
        // reserved the noun takes the form for 5.
        binding.tvCount.text = "Отсканировано ${item.scanBoxes} / ${item.reservedBoxes} ${context.getQuantityString(
            R.plurals.box_count_1, item.reservedBoxes)}"
        binding.tvAssistant.text = "Сектор ${item.sector}"
        binding.mbCollapse.setOnClickListener { item.toCollapse.invoke() }

        // Recycled rows keep their old children, so clearing first stops a rebind from appending
        // this item's boxes after the previous item's boxes.
        binding.llBoxes.removeAllViews()
        item.boxesRegular.forEach {
            val boxRegular = BoxRegular(binding.llBoxes.context)
            boxRegular.initUI(it.transferBoxId, it.sent)
            binding.llBoxes.addView(boxRegular)
        }
    }
}
