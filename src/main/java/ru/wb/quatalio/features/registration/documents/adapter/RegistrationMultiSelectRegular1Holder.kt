/*
 * Defines a list row that holds a title and a select callback, plus an adapter delegate that
 * inflates its layout, shows the title and sends clicks on the whole row to that callback.
 */
package ru.wb.quatalio.features.registration.documents.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemRegistrationMultiSelectRegular1Binding

class RegistrationMultiSelectRegular1Holder(
    val title: String,
    val selectItem: () -> Unit
) : BaseRowHolder()

fun adapterRegistrationMultiSelectRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<
        RegistrationMultiSelectRegular1Holder,
        ItemRegistrationMultiSelectRegular1Binding>(
    { layoutInflater, root -> ItemRegistrationMultiSelectRegular1Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        // The listener is replaced on every bind, so a recycled view always calls the selectItem
        // of the item bound to it now.
        binding.root.setOnClickListener {
            item.selectItem.invoke()
        }

        binding.tvTitle.text = item.title
    }
}
