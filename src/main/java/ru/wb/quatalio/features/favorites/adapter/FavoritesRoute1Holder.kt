/*
 * Row model holding one route point for the nested route list.
 */
package ru.wb.quatalio.features.favorites.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.FavoriteOffice

class FavoritesRoute1Holder(
    val data: FavoriteOffice
) : BaseRowHolder()
