/*
 * Builds the adapter delegate that inflates the regular office row layout and binds an
 * OfficeRegular1Holder to it, showing address, box count and gate.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemOfficeToWarehouseRegular1Binding

fun adapterOfficeRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<OfficeRegular1Holder, ItemOfficeToWarehouseRegular1Binding>(
        { layoutInflater, root ->
            ItemOfficeToWarehouseRegular1Binding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.apply {
                tvAddress.text = item.data.officeAddress
                // For example, boxCount 3 gives "Доступно 3 " followed by the plural form that
                // box_count_1 selects for 3.
                tvBox.text =
                    "Доступно " + item.data.boxCount.toString() + " " + context.getQuantityString(
                        R.plurals.box_count_1,
                        item.data.boxCount
                    )
                // An empty gate string shows the no-gates text instead of a bare "Ворота " label.
                tvGate.text = if (item.data.gate.isEmpty()) {
                    "Ворота отсутствуют"
                } else {
                    "Ворота ${item.data.gate}"
                }
                // The listener is set again on every bind, so a recycled view calls the current
                // item's toAdd and not an earlier one's.
                pbAddOfficeToWarehouseReg1.setOnClickListener {
                    item.toAdd()
                }
            }
        }
    }
