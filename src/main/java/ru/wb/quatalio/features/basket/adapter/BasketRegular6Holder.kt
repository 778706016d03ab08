/*
 * Row model for the basket list, carrying an office model plus change and remove callbacks.
 */
package ru.wb.quatalio.features.basket.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel

class BasketRegular6Holder(val data: ItemOfficeModel, val toChange: () -> Unit, val toRemove: () -> Unit) : BaseRowHolder()
