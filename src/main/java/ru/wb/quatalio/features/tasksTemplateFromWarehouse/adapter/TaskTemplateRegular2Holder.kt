/*
 * Row item for the adapter list, holding one task template's data and an Action handler.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemTaskTemplateModel

class TaskTemplateRegular2Holder(
    val data: ItemTaskTemplateModel,
    val action: Action,
) : BaseRowHolder()
