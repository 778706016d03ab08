/*
 * Builds the adapter delegate that draws AssistantHolder rows from a BaseRowHolder list as
 * ItemAssistantBinding cards. The click listener is set once per created view holder and reads the
 * item bound at click time. The bind block refreshes the title and background each time a row is
 * bound.
 */
@file:JvmName("AssistantHolderKt")

package ru.wb.quatalio.features.assistant

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio.databinding.ItemAssistantBinding

fun adapterAssistantDelegate(): AdapterDelegate<List<BaseRowHolder>> =
    adapterDelegateViewBinding<AssistantHolder, BaseRowHolder, ItemAssistantBinding>(
        { layoutInflater, root -> ItemAssistantBinding.inflate(layoutInflater, root, false) }
    ) {
        binding.root.setOnClickListener {
            // When onClick is null, the click does nothing.
            item.onClick?.invoke()
        }
        bind {
            binding.tvSector.text = item.title
            // backgroundColor holds a resource id, so it is turned into a color value through the
            // view's context.
            binding.root.setCardBackgroundColor(binding.root.context.getColorCompat(item.backgroundColor))
        }
    }
