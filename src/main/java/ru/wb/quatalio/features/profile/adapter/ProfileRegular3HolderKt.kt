/*
 * Builds the adapter delegate that inflates ItemProfileRegular3Binding for ProfileRegular3Holder
 * items and, on each bind, copies the title and icon into the views and wires taps to the item.
 */
package ru.wb.quatalio.features.profile.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getDrawableCompat
import ru.wb.quatalio.databinding.ItemProfileRegular3Binding

fun adapterProfileRegular3Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ProfileRegular3Holder, ItemProfileRegular3Binding>(
        { layoutInflater, root -> ItemProfileRegular3Binding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.tvTitle.text = item.title
            // Set as the background rather than the image, so the drawable fills the view's
            // bounds.
            binding.ivIcon.background = context.getDrawableCompat(item.iconResId)
            // Replaces the row click listener installed by baseAdapterDelegate
            binding.root.setOnClickListener { item.toSelect() }
        }
    }
