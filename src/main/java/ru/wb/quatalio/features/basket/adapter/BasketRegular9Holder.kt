/*
 * A basket list row holding an office model plus callbacks for changing and removing it.
 */
package ru.wb.quatalio.features.basket.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel

class BasketRegular9Holder(val data: ItemOfficeModel
,val toChange : () -> Unit,
   val toRemove :  () -> Unit,
) : BaseRowHolder()
