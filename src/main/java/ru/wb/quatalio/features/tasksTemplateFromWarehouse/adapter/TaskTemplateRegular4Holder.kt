/*
 * Wraps one ItemTaskTemplateModel and its Action as a BaseRowHolder row for adapter lists.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemTaskTemplateModel

class TaskTemplateRegular4Holder(
    val data: ItemTaskTemplateModel,
    val action: Action
) : BaseRowHolder()
