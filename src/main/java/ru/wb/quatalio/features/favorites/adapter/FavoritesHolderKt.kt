/*
 * Binds one favorite route card: its name, a nested list of route points, and three action buttons
 * wired to the holder's callbacks. Each bind fills a fresh nested adapter through updateAdapter,
 * which shows a route of two or more points collapsed. The toggle rows carry callbacks that call
 * updateAdapter again on the same adapter, so expanding or collapsing rebuilds the row list in
 * place.
 */
@file:JvmName("FavoritesHolderKt")

package ru.wb.quatalio.features.favorites.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio.databinding.ItemFavoritesBinding

fun adapterFavoriteDelegate(): AdapterDelegate<List<BaseRowHolder>> =
    baseAdapterDelegate<FavoritesHolder, ItemFavoritesBinding>(
        { layoutInflater, root -> ItemFavoritesBinding.inflate(layoutInflater, root, false) },
        block = {
            bind {
                binding.tvName.text = item.data.routeName.orEmpty()

                // Created anew on every bind, so an expanded route goes back to its collapsed form
                // when the card is rebound.
                val adapter = BaseRowHolderAdapter(
                    adapterFavoritesRoute1Delegate(),
                    adapterFavoritesRoute2Delegate(),
                    adapterFavoritesRoute3Delegate(),
                )
                binding.rvRoute.adapter = adapter

                val points = item.data.points.orEmpty()
                updateAdapter(
                    adapter,
                    if (points.size <= 1) TypeListOffice.Short(points)
                    else TypeListOffice.LongCollapse(points)
                )

                binding.btToMap.setOnClickListener {
                    item.onToMapClick()
                }

                // A null isActive counts as inactive and hides the basket button.
                binding.btAddToBasket.visibility = if (item.data.isActive != true) View.GONE else View.VISIBLE
                binding.btAddToBasket.setOnClickListener {
                    item.onToBasketClick()
                }
                binding.btRemoveFromFavorites.setOnClickListener {
                    item.onRemoveFromFavoritesClick()
                }
            }
        }
    )

// Builds the route rows; the middle row of a long route toggles between collapsed and expanded views.
private fun updateAdapter(adapter: BaseRowHolderAdapter, type: TypeListOffice) {
    val newItems = mutableListOf<BaseRowHolder>()
    when (type) {
        is TypeListOffice.Short -> {
            // An empty points list adds no source row.
            type.items.firstOrNull()?.srcPoint?.let { newItems.add(FavoritesRoute1Holder(it)) }
            type.items.forEach { point ->
                newItems.add(FavoritesRoute1Holder(point.dstPoint ?: return@forEach))
            }
        }

        is TypeListOffice.LongCollapse -> {
            val points = type.items
            // first() and last() throw on an empty list, but in this code LongCollapse is only
            // built with at least two points.
            type.items.first().srcPoint?.let { newItems.add(FavoritesRoute1Holder(it)) }
            newItems.add(
                FavoritesRoute2Holder(points.size - 1) {
                    updateAdapter(adapter, TypeListOffice.LongExpand(points))
                }
            )
            type.items.last().dstPoint?.let { newItems.add(FavoritesRoute1Holder(it)) }
        }

        is TypeListOffice.LongExpand -> {
            val points = type.items
            type.items.first().srcPoint?.let { newItems.add(FavoritesRoute1Holder(it)) }
            newItems.add(
                FavoritesRoute3Holder(points.size - 1) {
                    updateAdapter(adapter, TypeListOffice.LongCollapse(points))
                }
            )
            // Every destination is listed, the last one included, so three points expand to:
            // source, toggle row, then three destinations.
            type.items.forEach { point ->
                newItems.add(FavoritesRoute1Holder(point.dstPoint ?: return@forEach))
            }
        }
    }
    adapter.update(newItems)
}
