/*
 * Row model pairing an ItemOfficeModel with a removal callback for the basket list.
 */
package ru.wb.quatalio.features.basket.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel

class BasketRegular7Holder(
    val data: ItemOfficeModel,
    val toRemove: () -> Unit,
): BaseRowHolder()
