/*
 * Three sealed variants, each wrapping a FavoritePoint list, so a when over them can cover every
 * case.
 */
package ru.wb.quatalio.features.favorites.adapter

import ru.wb.quatalio._base.interactors.entity.FavoritePoint

sealed class TypeListOffice {
    class Short(val items: List<FavoritePoint>) : TypeListOffice()
    class LongExpand(val items: List<FavoritePoint>) : TypeListOffice()
    class LongCollapse(val items: List<FavoritePoint>) : TypeListOffice()
}
