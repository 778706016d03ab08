/*
 * Delegate that inflates a favorites route row, shows its address and forwards row clicks.
 */
package ru.wb.quatalio.features.favorites.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio.databinding.ItemFavoritesRoute1Binding

fun adapterFavoritesRoute1Delegate() =
    adapterDelegateViewBinding<FavoritesRoute1Holder, BaseRowHolder, ItemFavoritesRoute1Binding>(
        { layoutInflater, root -> ItemFavoritesRoute1Binding.inflate(layoutInflater, root, false) }
    ) {
        fun bindBlock() {
            bind {
                // Null address gives empty text, leaving no stale address on recycled rows.
                binding.tvAddress.text = item.data.address ?: ""
            }
        }

        binding.root.run {
            // Reads item at click time; a null onClick does nothing.
            setOnClickListener { item.onClick?.invoke() }
        }

        bindBlock()
    }
