/*
 * Renders OfficeRegular2Holder rows of a BaseRowHolder list through a view-binding adapter
 * delegate. Row clicks go to the holder's optional onClick. Bind fills in the address, the
 * available box count and the gate text, and wires the change and remove buttons to the holder.
 */
package ru.wb.quatalio.features.tasksScSc.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemOfficeFromWarehouseRegular2Binding

fun adapterOfficeRegular2Delegate(
): AdapterDelegate<List<BaseRowHolder>> = adapterDelegateViewBinding<OfficeRegular2Holder, BaseRowHolder, ItemOfficeFromWarehouseRegular2Binding>(
    { layoutInflater, root -> ItemOfficeFromWarehouseRegular2Binding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is OfficeRegular2Holder },
    block = {
        binding.root.setOnClickListener {
           // The listener is set once per view, but item is read at click time, so it calls the
           // row currently bound; a null onClick does nothing.
           item.onClick?.invoke()
        }
        bind {
            binding.tvAddress.text = item.data.officeAddress
            // For boxCount 3, this shows "Доступно 3 " followed by the container_count_1 plural
            // form picked for 3.
            binding.tvBox.text = "Доступно ${item.data.boxCount} " +
                    context.getQuantityString(
                        R.plurals.container_count_1,
                        item.data.boxCount
                    )
            binding.tvGate.text = if(item.data.gate.isEmpty()) "Ворота отсутствуют" else "Ворота "+ item.data.gate
            binding.tvCountCurrentBox.isVisible = false
            binding.pbActionChange.isVisible = false
            // A zero or negative count disables the button.
            binding.pbActionChange.isEnabled = item.data.boxCount > 0
            binding.pbActionChange.setOnClickListener {
                item.toChange()
            }
            binding.pbActionRemove.setOnClickListener {
                item.toRemove()
            }
        }
    }
)
