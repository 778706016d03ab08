/*
 * Produces the list-adapter delegate for DeliveryRegular5Holder rows: it inflates
 * ItemDeliveryRegular5Binding, and each bind fills in the address, builds a scanned/reserved
 * summary of boxes and containers, and routes the upload and reserve-gate buttons to the item's
 * own callbacks.
 */
package ru.wb.quatalio.features.delivery.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemDeliveryRegular5Binding

fun adapterDeliveryRegular5Delegate(
): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<DeliveryRegular5Holder, ItemDeliveryRegular5Binding>(
    { layoutInflater, root -> ItemDeliveryRegular5Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.tvAddress.text = item.address

        val sb: StringBuilder = StringBuilder()
        // A line appears only when both the scanned and reserved counts are non-null; e.g. 3
        // scanned of 5 reserved gives "3 / 5 " plus the plural word picked by 5, the reserved
        // count.
        if (item.scanBoxes != null && item.reservedBoxes != null) {
            sb
                .append("${item.scanBoxes} / ${item.reservedBoxes} ")
                .append(context.getQuantityString(R.plurals.box_count_1, item.reservedBoxes!!))
        }
        if (item.scanContainers != null && item.reservedContainers != null) {
            // The break is added only after a box line, so a container line on its own has no
            // leading newline.
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            sb
                .append("${item.scanContainers} / ${item.reservedContainers} ")
                .append(
                    context.getQuantityString(
                        R.plurals.container_count_1,
                        item.reservedContainers!!
                    )
                )
        }
        binding.tvBox.text = sb.toString()
        binding.pbUpload.setOnClickListener {
            item.toUpload()
        }
        binding.pbReserveGate.setOnClickListener {
            item.toReserveGate()
        }
    }
}
