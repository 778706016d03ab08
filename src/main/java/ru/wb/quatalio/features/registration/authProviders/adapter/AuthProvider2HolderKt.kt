/*
 * Builds the adapter delegate for rows that show a provider's icon and title; each bind fills both
 * views from the holder's AuthProvider and points the next arrow at onSelect with that same
 * provider.
 */
package ru.wb.quatalio.features.registration.authProviders.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemAuthProvider2Binding

fun adapterAuthProvider2Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<AuthProvider2Holder, BaseRowHolder, ItemAuthProvider2Binding>(
        { layoutInflater, root -> ItemAuthProvider2Binding.inflate(layoutInflater, root, false) }
    ) {
        // Installed once per created view; a null onClick leaves row taps ignored.
        binding.root.setOnClickListener { item.onClick?.invoke() }

        bind {
            binding.ivProvider.setImageResource(item.authProvider.iconResId)
            binding.tvProvider.setText(item.authProvider.title)

            binding.ivNext.setOnClickListener { item.onSelect.invoke(item.authProvider) }
        }
    }
