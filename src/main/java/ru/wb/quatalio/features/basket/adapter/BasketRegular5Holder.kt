/*
 * Row model that pairs an office record with a callback for removing it.
 */
package ru.wb.quatalio.features.basket.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel

class BasketRegular5Holder(
    val data: ItemOfficeModel,
    val toRemove: () -> Unit,
) : BaseRowHolder()
