/*
 * Adapter delegate that shows RegistrationMultiSelectRegular2Holder rows as a title and forwards
 * row taps to the item's optional onClick.
 */
package ru.wb.quatalio.features.registration.documents.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemRegistrationMultiSelectRegular2Binding

fun adapterRegistrationMultiSelectRegular2Delegate() = adapterDelegateViewBinding<RegistrationMultiSelectRegular2Holder, BaseRowHolder, ItemRegistrationMultiSelectRegular2Binding>(
    { layoutInflater, root -> ItemRegistrationMultiSelectRegular2Binding.inflate(layoutInflater, root, false) },
    { item, items, position ->
        item is RegistrationMultiSelectRegular2Holder
    }
) {
    // Set once per created view; item is resolved at tap time, so the tap targets whichever row is
    // currently bound.
    binding.root.setOnClickListener {
        item.onClick?.invoke()
    }

    bind {
        binding.tvTitle.text = item.title
    }
}
