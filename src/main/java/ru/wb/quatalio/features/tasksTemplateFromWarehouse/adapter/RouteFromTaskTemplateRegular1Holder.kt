/*
 * Wraps an ItemOfficeModel as a BaseRowHolder row so the adapter's shared row list can hold it.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel

class RouteFromTaskTemplateRegular1Holder(val data: ItemOfficeModel) : BaseRowHolder()
