/*
 * Row model for one favorite, holding its data and the three click callbacks that the card's
 * buttons call.
 */
package ru.wb.quatalio.features.favorites.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.Favorite

class FavoritesHolder(
    val data: Favorite,
    val onToMapClick: () -> Unit,
    val onToBasketClick: () -> Unit,
    val onRemoveFromFavoritesClick: () -> Unit,
) : BaseRowHolder()
