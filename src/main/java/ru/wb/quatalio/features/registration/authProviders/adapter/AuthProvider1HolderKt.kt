/*
 * Builds the list adapter delegate that inflates the first provider row and wires its clicks: the
 * whole row forwards to the holder's optional onClick, and the next arrow calls onSelect.
 */
package ru.wb.quatalio.features.registration.authProviders.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemAuthProvider1Binding

fun adapterAuthProvider1Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<AuthProvider1Holder, BaseRowHolder, ItemAuthProvider1Binding>(
        { layoutInflater, root -> ItemAuthProvider1Binding.inflate(layoutInflater, root, false) }
    ) {
        // Installed once per created view; it reads whichever item is bound at tap time, and a
        // null onClick makes the tap do nothing.
        binding.root.setOnClickListener { item.onClick?.invoke() }

        bind {
            binding.ivNext.setOnClickListener { item.onSelect.invoke() }
        }
    }
