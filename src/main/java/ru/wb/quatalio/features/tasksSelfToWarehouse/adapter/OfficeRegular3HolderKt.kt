/*
 * Builds the list delegate that inflates the third office row layout and fills it from an
 * OfficeRegular3Holder's data: address, available box count and gate.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemOfficeToWarehouseRegular3Binding

fun adapterOfficeRegular3Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<OfficeRegular3Holder, ItemOfficeToWarehouseRegular3Binding>(
    { layoutInflater, root -> ItemOfficeToWarehouseRegular3Binding.inflate(layoutInflater, root, false) }
) {

    bind {
        binding.tvAddress.text  = item.data.officeAddress
        // The box word's plural form comes from the count, so a boxCount of 5 picks the resource's
        // form for 5.
        binding.tvBox.text = "Доступно ${item.data.boxCount} ${context.getQuantityString(R.plurals.box_count_1, item.data.boxCount)}"
        // An empty gate string shows the no-gate text instead of a gate label.
        binding.tvGate.text = if (item.data.gate.isEmpty()) "Ворота отсутствуют" else "Ворота ${item.data.gate}"
        binding.pbAddOfficeToWarehouseReg3.setState(ProgressButton.State.Progress)
    }

}
