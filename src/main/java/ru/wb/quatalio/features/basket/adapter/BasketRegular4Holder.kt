/*
 * Carries an office model plus change and remove callbacks for a basket row.
 */
package ru.wb.quatalio.features.basket.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel

class BasketRegular4Holder(
    val data: ItemOfficeModel,
    val toChange: () -> Unit,
    val toRemove: () -> Unit
) : BaseRowHolder()
