/*
 * Turns a TypeListOffice state into route rows and pushes them into the adapter with update. The
 * collapsed and expanded rows carry callbacks that call this function again with the opposite
 * state, so toggling rebuilds the whole list in the same adapter.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter

fun BaseRowHolderAdapter.updateTaskTemplatesAdapter(type: TypeListOffice) {
    val list = mutableListOf<BaseRowHolder>()
    when (type) {
        is TypeListOffice.Short -> {
            for (item in type.items) list.add(RouteFromTaskTemplateRegular1Holder(item))
        }

        is TypeListOffice.LongExpand -> {
            val items = type.items
            // Long states read items[0] and the last item, so they need a non-empty list; Short
            // does not.
            list.add(RouteFromTaskTemplateRegular1Holder(items[0]))
            list.add(
                RouteFromTaskTemplateRegular3Holder(items.size - 2) {
                    updateTaskTemplatesAdapter(TypeListOffice.LongCollapse(items))
                },
            )
            type.items.forEachIndexed { index, item ->
                if (index != 0) list.add(RouteFromTaskTemplateRegular1Holder(item))
            }
        }

        is TypeListOffice.LongCollapse -> {
            val items = type.items
            list.add(RouteFromTaskTemplateRegular1Holder(items[0]))
            list.add(
                RouteFromTaskTemplateRegular2Holder(items.size - 2) {
                    updateTaskTemplatesAdapter(TypeListOffice.LongExpand(items))
                },
            )
            list.add(RouteFromTaskTemplateRegular1Holder(items[items.size - 1]))
        }
    }
    update(list)
}
