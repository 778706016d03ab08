/*
 * Builds the list delegate that inflates ItemProfileRegular2Binding and fills its title, subtitle
 * and icon from a ProfileRegular2Holder.
 */
@file:JvmName("ProfileRegular2HolderKt")

package ru.wb.quatalio.features.profile.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getDrawableCompat
import ru.wb.quatalio.databinding.ItemProfileRegular2Binding

fun adapterProfileRegular2Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ProfileRegular2Holder, ItemProfileRegular2Binding>(
        { layoutInflater, root ->
            ItemProfileRegular2Binding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.tvTitle.text = item.title
            binding.tvSubtitle.text = item.subtitle
            // The drawable is set as the view's background, not its image source, so it stretches
            // to the view's bounds.
            binding.ivIcon.background = context.getDrawableCompat(item.iconResId)
            // Replaced on every bind, so a recycled row runs the current item's callback.
            binding.root.setOnClickListener { item.toSelect() }
        }
    }
