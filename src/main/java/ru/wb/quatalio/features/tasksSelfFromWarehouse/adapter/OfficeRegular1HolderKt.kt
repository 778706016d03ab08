/*
 * Builds the list delegate for OfficeRegular1Holder rows. It inflates the row layout and claims
 * only items of that type. On each bind it fills in the address, the available box count with a
 * plural noun, and the gate text, then wires the add button to the holder's toAdd.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemOfficeFromWarehouseRegular1Binding

fun adapterOfficeRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    return adapterDelegateViewBinding<OfficeRegular1Holder, BaseRowHolder, ItemOfficeFromWarehouseRegular1Binding>(
        viewBinding = { layoutInflater, root ->
            ItemOfficeFromWarehouseRegular1Binding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is OfficeRegular1Holder
        },
        block = {
            // Whole-row click is forwarded to the holder's optional onClick
            binding.root.setOnClickListener {
                item.onClick?.invoke()
            }
            bind {
                binding.tvAddress.text = item.data.officeAddress
                binding.tvBox.text = "Доступно ${item.data.boxCount} ${context.getQuantityString(R.plurals.box_count_1, item.data.boxCount)}"
                // An empty gate shows the no-gate label instead of a blank gate number.
                binding.tvGate.text = if (item.data.gate.isEmpty()) "Ворота отсутствуют" else "Ворота ${item.data.gate}"
                // Adding is blocked while no boxes are available, i.e. when boxCount is 0.
                binding.pbAddOfficeFromWarehouseReg1.isEnabled = item.data.boxCount > 0
                // Set inside bind so a recycled view always calls the current item's callback.
                binding.pbAddOfficeFromWarehouseReg1.setOnClickListener {
                    item.toAdd.invoke()
                }
            }
        }
    )
}
