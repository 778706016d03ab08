/*
 * Supplies a list-adapter delegate that inflates the office row layout and binds its address,
 * available box count, gate label and remove button from the row's data.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemOfficeToWarehouseRegular2Binding

fun adapterOfficeRegular2Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<OfficeRegular2Holder, ItemOfficeToWarehouseRegular2Binding>(
        { layoutInflater, root -> ItemOfficeToWarehouseRegular2Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.tvAddress.text = item.data.officeAddress
            // The count is printed and also picks the plural noun form, so the word agrees with
            // the number.
            binding.tvBox.text = buildString {
                append("Доступно ")
                append(item.data.boxCount)
                append(" ")
                append(
                    context.getQuantityString(
                        R.plurals.box_count_1,
                        item.data.boxCount
                    )
                )
            }
            // An empty gate gets a fixed absence text rather than a bare label.
            binding.tvGate.text =
                if (item.data.gate.isEmpty())
                    "Ворота отсутствуют"
                else
                    "Ворота ${item.data.gate}"
            // The listener is set on every bind, so a recycled view removes its current item.
            binding.pbActionRemove.setOnClickListener {
                item.toRemove.invoke()
            }
        }
    }
