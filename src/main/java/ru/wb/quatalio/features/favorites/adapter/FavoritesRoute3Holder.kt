/*
 * Row model holding a point count and a click callback.
 */
package ru.wb.quatalio.features.favorites.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class FavoritesRoute3Holder(val countBox: Int, val toClick: () -> Unit) : BaseRowHolder()
