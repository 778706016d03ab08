/*
 * Builds the adapter delegate that inflates ItemProfileRegular4Binding for ProfileRegular4Holder
 * items and shows only their title, without an icon.
 */
package ru.wb.quatalio.features.profile.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemProfileRegular4Binding

fun adapterProfileRegular4Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ProfileRegular4Holder, ItemProfileRegular4Binding>(
        { layoutInflater, root -> ItemProfileRegular4Binding.inflate(layoutInflater, root, false) }
    ) {
        // Title and listener are both reassigned here, so a reused row view shows the current item
        // rather than a previous one.
        bind {
            binding.tvTitle.text = item.title
            // Replaces the row click listener installed by baseAdapterDelegate
            binding.root.setOnClickListener { item.toSelect() }
        }
    }
