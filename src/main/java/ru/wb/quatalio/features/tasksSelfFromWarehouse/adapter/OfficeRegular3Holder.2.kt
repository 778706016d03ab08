/*
 * Supplies an adapter delegate that inflates the regular office row and fills it from the item's
 * office data: the address, the available box count with its plural word, and the gate. A tap
 * anywhere on the row calls the item's optional onClick and does nothing when it is null.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemOfficeFromWarehouseRegular3Binding

fun adapterOfficeRegular3Delegate() = adapterDelegateViewBinding<OfficeRegular3Holder, BaseRowHolder, ItemOfficeFromWarehouseRegular3Binding>(
    { layoutInflater, root -> ItemOfficeFromWarehouseRegular3Binding.inflate(layoutInflater, root, false) }
) {
    binding.root.setOnClickListener {
        item.onClick?.invoke()
    }

    bind {

        binding.tvAddress.text = item.data.officeAddress
        binding.tvBox.text = "Доступно ${item.data.boxCount} ${context.getQuantityString(R.plurals.box_count_1, item.data.boxCount)}"
        // An empty gate string shows the no-gate text instead of an empty gate label.
        binding.tvGate.text = if (item.data.gate.isEmpty()) "Ворота отсутствуют" else "Ворота ${item.data.gate}"
        // Each bind puts the button into its progress state, whatever the item data is.
        binding.pbAddOfficeFromWarehouseReg3.setState(ProgressButton.State.Progress)
    }
}
