/*
 * Row model for the base list type that pairs one ItemTaskTemplateModel with an Action.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.ItemTaskTemplateModel

class TaskTemplateRegular1Holder(
    val data: ItemTaskTemplateModel,
    val action: Action,
) : BaseRowHolder()
