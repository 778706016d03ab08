/*
 * Builds the list delegate that inflates ItemProfileRegular1Binding and fills it from a
 * ProfileRegular1Holder, showing its name and type texts.
 */
@file:JvmName("ProfileRegular1HolderKt")

package ru.wb.quatalio.features.profile.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemProfileRegular1Binding

fun adapterProfileRegular1Delegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<ProfileRegular1Holder, ItemProfileRegular1Binding>(
        { layoutInflater, root ->
            ItemProfileRegular1Binding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            // The listener is reassigned on every bind, so a recycled view calls the current
            // item's callback, not an earlier one's.
            binding.root.setOnClickListener { item.toSelect() }
            binding.tvUserName.text = item.userName
            binding.tvUserType.text = item.userType
        }
    }
