/*
 * Adapter delegate rendering RegistrationMultiSelectRegular3Holder rows: it binds the title text
 * and passes taps to the item's onClick when one is set.
 */
package ru.wb.quatalio.features.registration.documents.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemRegistrationMultiSelectRegular3Binding

fun adapterRegistrationMultiSelectRegular3Delegate() = adapterDelegateViewBinding<RegistrationMultiSelectRegular3Holder, BaseRowHolder, ItemRegistrationMultiSelectRegular3Binding>(
    { layoutInflater, root -> ItemRegistrationMultiSelectRegular3Binding.inflate(layoutInflater, root, false) },
    { item, items, position ->
        item is RegistrationMultiSelectRegular3Holder
    }
) {
    binding.root.setOnClickListener {
        item.onClick?.invoke()
    }

    // Runs on every rebind, so a recycled view shows the title of the item it now holds.
    bind {
        binding.tvTitle.text = item.title
    }
}
