/*
 * Builds the list delegate that inflates and fills one TaskTemplateRegular2Holder row. On each
 * bind it wires both buttons to the item's action callbacks and writes the task name, the reward
 * and a box-count and travel-time summary. It also sets up a nested route list with three route
 * delegates. That list gets its targets wrapped as Short or LongCollapse, depending on how many
 * there are.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.adapter.baseAdapterDelegate
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.databinding.ItemTaskTemplateRegular2Binding

fun adapterTaskTemplateRegular2Delegate(): AdapterDelegate<List<BaseRowHolder>> {
    return baseAdapterDelegate<TaskTemplateRegular2Holder, ItemTaskTemplateRegular2Binding>(
        { inflater, container ->
            ItemTaskTemplateRegular2Binding.inflate(inflater, container, false)
        }
    ) {
        bind {
            binding.pbToMap.setOnClickListener {
                item.action.toMap()
            }
            binding.pbToTakeJob.setOnClickListener {
                item.action.toTakeJob()
            }
            binding.tvTaskName.text = "№${item.data.taskName}"
            binding.tvReward.text = "от ${item.data.totalReward.formatMoney(true, true)}"
            binding.tvBoxCountTotalDistance.text = buildString {
                // The plural form is picked from totalBox, so 1 and 5 boxes can get different word
                // endings.
                append("${item.data.totalBox} ${context.getQuantityString(R.plurals.box_count_1, item.data.totalBox)}")
                append(" · ")
                append("${item.data.timeTravel}")
            }

            // A new nested adapter is made on every bind, so a recycled row shows only the current
            // item's targets.
            val adapterRoute = BaseRowHolderAdapter(
                adapterRouteFromTaskTemplateRegular1Delegate(),
                adapterRouteFromTaskTemplateRegular2Delegate(),
                adapterRouteFromTaskTemplateRegular3Delegate()
            )
            binding.rvRoute.adapter = adapterRoute
            val targets = item.data.targets
            // Zero to three targets go in as Short; four or more, for example 4, go in as
            // LongCollapse.
            adapterRoute.updateTaskTemplatesAdapter(
                if (targets.size < 4) {
                    TypeListOffice.Short(
                        targets
                    )
                } else {
                    TypeListOffice.LongCollapse(targets)
                }
            )

        }
    }
}
