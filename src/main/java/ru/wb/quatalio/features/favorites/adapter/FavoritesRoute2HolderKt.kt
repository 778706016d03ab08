/*
 * Delegate for a favorites row showing how many more points remain; binding sets the count text
 * and routes clicks to the item's own callback.
 */
package ru.wb.quatalio.features.favorites.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemFavoritesRoute2Binding

fun adapterFavoritesRoute2Delegate() =
    adapterDelegateViewBinding<FavoritesRoute2Holder, BaseRowHolder, ItemFavoritesRoute2Binding>(
        { layoutInflater, root -> ItemFavoritesRoute2Binding.inflate(layoutInflater, root, false) }
    ) {
        fun bindBlock() {
            bind {
                // replaces the default row click with toClick
                binding.root.run {
                    setOnClickListener { item.toClick()  }
                }

                // For countBox 3 the text is "ещё 3 " followed by the point_count plural form for
                // 3.
                binding.tvMoreCount.text = buildString {
                    append("ещё ")
                    append(item.countBox)
                    append(" ")
                    append(context.getQuantityString(R.plurals.point_count, item.countBox))
                }
            }
        }

        // Installed at creation; the listener set in bind replaces it for every bound item.
        binding.root.run {
            setOnClickListener { item.onClick?.invoke() }
        }

        bindBlock()
    }
