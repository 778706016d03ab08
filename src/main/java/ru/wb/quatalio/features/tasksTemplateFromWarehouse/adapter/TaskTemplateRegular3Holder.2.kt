/*
 * Creates an adapter delegate that inflates ItemTaskTemplateRegular3Binding rows and handles only
 * TaskTemplateRegular3Holder items in a BaseRowHolder list. Each row forwards clicks to the item's
 * callback and shows the item's address and warehouse id.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemTaskTemplateRegular3Binding

fun adapterTaskTemplateRegular3Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<
        TaskTemplateRegular3Holder, BaseRowHolder, ItemTaskTemplateRegular3Binding,
        >(
        { layoutInflater, root -> ItemTaskTemplateRegular3Binding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is TaskTemplateRegular3Holder },
    ) {
        binding.root.setOnClickListener {
            // onClick is nullable, so a click does nothing when no callback is set.
            item.onClick?.invoke()
        }

        bind {
            binding.tvTitle.setText(item.address)
            binding.tvSubtitle.setText(item.warehouseId)
        }
    }
