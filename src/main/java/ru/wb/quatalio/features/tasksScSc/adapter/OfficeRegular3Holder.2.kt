/*
 * Renders an office row from a BaseRowHolder list when the item is an OfficeRegular3Holder,
 * showing its address, the available box count with a pluralised noun, and its gate label. The
 * click listener is attached once per view holder, while bind fills the text each time a row is
 * shown.
 */
package ru.wb.quatalio.features.tasksScSc.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemOfficeFromWarehouseRegular3Binding

fun adapterOfficeRegular3Delegate() = adapterDelegateViewBinding<OfficeRegular3Holder, BaseRowHolder, ItemOfficeFromWarehouseRegular3Binding>(
    { layoutInflater, root -> ItemOfficeFromWarehouseRegular3Binding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is OfficeRegular3Holder },
) {

    // The lambda reads item at click time, so it uses whichever item was bound last; a null
    // onClick makes the click do nothing.
    binding.root.setOnClickListener {
        item.onClick?.invoke()
    }

    bind {
        binding.tvAddress.text = item.data.officeAddress

        // For example, boxCount 3 gives "Доступно 3 " followed by the plural form that
        // getQuantityString picks for 3.
        val boxCount =
            "Доступно " + item.data.boxCount + " " + context.getQuantityString(
                R.plurals.container_count_1,
                item.data.boxCount
            )
        binding.tvBox.text = boxCount

        // An empty gate string shows a fixed fallback label instead of the prefix followed by
        // nothing.
        binding.tvGate.text = if (item.data.gate.isEmpty()) {
            "Ворота отсутствуют"
        } else {
            "Ворота " + item.data.gate
        }

        // Every bind puts the button into the Progress state, whatever the item data.
        binding.pbAddOfficeFromWarehouseReg3.setState(ProgressButton.State.Progress)
    }
}
