/*
 * Supplies a list adapter delegate for FavoritesRoute3Holder rows: it inflates
 * ItemFavoritesRoute3Binding without attaching it to the parent, and each bind wires the row click
 * and fills the count text.
 */
package ru.wb.quatalio.features.favorites.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemFavoritesRoute3Binding

fun adapterFavoritesRoute3Delegate(): AdapterDelegate<List<BaseRowHolder>> = baseAdapterDelegate<FavoritesRoute3Holder, ItemFavoritesRoute3Binding>(
    { layoutInflater, root -> ItemFavoritesRoute3Binding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.root.setOnClickListener {
            item.toClick.invoke()
        }
        // For countBox 3 the text is "ещё 3 " followed by the point_count plural text returned for
        // 3.
        binding.tvMoreCount.text = "ещё ${item.countBox} ${context.getQuantityString(R.plurals.point_count, item.countBox)}"
    }
}
